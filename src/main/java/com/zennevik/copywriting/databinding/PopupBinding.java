package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zennevik.copywriting.R;

/**
 * A view binding class for the layout file {@code popup.xml}. It provides direct access 
 * to the view objects with IDs in the layout file, which helps when writing view binding code
 *
 * @see com.zennevik.copywriting.R.layout#popup
 */
public final class PopupBinding implements ViewBinding {

	/**
	 * The root view of the view binding class. {@link #getRoot()} returns this view.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * A public field for the view specified by the id {@code spin_kit} in the layout file
	 */
	@NonNull
	public final SpinKitView spinKit;

	/**
	 * Private so that instances come only from bind, which has already checked that spin_kit
	 * exists.
	 */
	private PopupBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView spinKit)
	{
		this.rootView = rootView;
		this.spinKit = spinKit;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	/**
	 * Inflates and then binds the layout file {@code popup.xml} using the null parent.
	 *
	 * @param inflater The layout inflater
	 */
	@NonNull
	@SuppressWarnings("unused")
	public static PopupBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates and then binds the layout file {@code popup.xml}
	 *
	 * @param inflater The layout inflater
	 * @param parent The parent view group
	 * @param attachToParent Whether it is necessary to attach the layout to the parent
	 */
	@NonNull
	public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
		boolean attachToParent)
	{
		// Attach is always passed as false, so the parent only supplies layout params. Attaching
		// happens below, so the returned view is the inflated root and not the parent.
		View root = inflater.inflate(R.layout.popup, parent, false);
		if (attachToParent) {
			// parent must not be null when attachToParent is true, or this call throws a
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Binds the layout file {@code popup.xml} to the given view
	 * 
	 * @param rootView The root view of the layout
	 */
	@NonNull
	public static PopupBinding bind(@NonNull View rootView)
	{
		// Only the children of rootView are searched, so the root itself never counts as spin_kit.
		SpinKitView spinKit = ViewBindings.findChildViewById(rootView, R.id.spin_kit);
		if (spinKit == null) {
			String missingId = rootView.getResources().getResourceName(R.id.spin_kit);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if rootView is not a ConstraintLayout.
		return new PopupBinding((ConstraintLayout) rootView, spinKit);
	}
}
