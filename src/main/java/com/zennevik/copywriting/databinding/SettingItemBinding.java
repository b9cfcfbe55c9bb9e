package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

/**
 * A view binding class for the layout file {@code setting_item.xml}. It provides 
 * direct access to the view objects with IDs in the layout file, which helps
 * when writing view binding code
 *
 * @see com.zennevik.copywriting.R.layout#setting_item
 */
public final class SettingItemBinding implements ViewBinding {

	/**
	 * The root view of the view binding class. {@link #getRoot()} returns this view.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * A public field for the view specified by the id {@code setting_click_image} in the layout file
	 */
	@NonNull
	public final ImageView settingClickImage;

	/**
	 * A public field for the view specified by the id {@code setting_icon} in the layout file
	 */
	@NonNull
	public final ImageView settingIcon;

	/**
	 * A public field for the view specified by the id {@code setting_title} in the layout file
	 */
	@NonNull
	public final TextView settingTitle;

	/**
	 * Private, and only bind calls it, after all three lookups have succeeded. settingClickImage
	 * and settingIcon are both ImageViews, so swapping them still compiles but silently binds each
	 * field to the other view.
	 */
	private SettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView settingClickImage,
		@NonNull ImageView settingIcon, @NonNull TextView settingTitle)
	{
		this.rootView = rootView;
		this.settingClickImage = settingClickImage;
		this.settingIcon = settingIcon;
		this.settingTitle = settingTitle;
	}

	/**
	 * Returns exactly the view that was handed to bind.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	/**
	 * Inflates and then binds the layout file {@code setting_item.xml} using the null parent.
	 *
	 * @param inflater The layout inflater
	 */
	@NonNull
	@SuppressWarnings("unused")
	public static SettingItemBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Uses a null parent and no attach, so the returned root is not in any hierarchy.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates and then binds the layout file {@code setting_item.xml}
	 *
	 * @param inflater The layout inflater
	 * @param parent The parent view group
	 * @param attachToParent Whether it is necessary to attach the layout to the parent
	 */
	@NonNull
	public static SettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
		boolean attachToParent)
	{
		// Attach is always passed as false, so the parent only supplies layout params. The root is
		// added separately below.
		View root = inflater.inflate(R.layout.setting_item, parent, false);
		if (attachToParent) {
			// parent must not be null when attachToParent is true, or this call throws a
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Binds the layout file {@code setting_item.xml} to the given view
	 * 
	 * @param rootView The root view of the layout
	 */
	@NonNull
	public static SettingItemBinding bind(@NonNull View rootView)
	{
		// Only children of rootView are searched. The first missing ID throws, and later lookups
		// do not run.
		ImageView settingClickImage = ViewBindings.findChildViewById(rootView, R.id.setting_click_image);
		if (settingClickImage == null) {
			String missingId = rootView.getResources().getResourceName(R.id.setting_click_image);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		ImageView settingIcon = ViewBindings.findChildViewById(rootView, R.id.setting_icon);
		if (settingIcon == null) {
			String missingId = rootView.getResources().getResourceName(R.id.setting_icon);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView settingTitle = ViewBindings.findChildViewById(rootView, R.id.setting_title);
		if (settingTitle == null) {
			String missingId = rootView.getResources().getResourceName(R.id.setting_title);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if rootView is not a ConstraintLayout.
		return new SettingItemBinding((ConstraintLayout) rootView, settingClickImage, settingIcon,
			settingTitle);
	}
}
