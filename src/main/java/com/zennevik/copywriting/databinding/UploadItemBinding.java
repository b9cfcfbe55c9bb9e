package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

/**
 * A view binding class for the layout file {@code upload_item.xml}. It 
 * provides direct access to the view objects with IDs in the layout file, which
 * helps when writing view binding code
 *
 * @see com.zennevik.copywriting.R.layout#upload_item
 */
public final class UploadItemBinding implements ViewBinding {

	/**
	 * The root view of the view binding class. {@link #getRoot()} returns this view.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * A public field for the view specified by the id {@code photo_image_card} in the layout file
	 */
	@NonNull
	public final CardView photoImageCard;

	/**
	 * A public field for the view specified by the id {@code upload_date} in the layout file
	 */
	@NonNull
	public final TextView uploadDate;

	/**
	 * A public field for the view specified by the id {@code upload_status} in the layout file
	 */
	@NonNull
	public final TextView uploadStatus;

	/**
	 * A public field for the view specified by the id {@code upload_title} in the layout file
	 */
	@NonNull
	public final TextView uploadTitle;

	/**
	 * Private, and only bind calls it, after all four lookups have succeeded. Three of these
	 * arguments are TextViews, so swapping two of them still compiles but silently binds a field
	 * to the wrong view.
	 */
	private UploadItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView photoImageCard,
		@NonNull TextView uploadDate, @NonNull TextView uploadStatus, @NonNull TextView uploadTitle)
	{
		this.rootView = rootView;
		this.photoImageCard = photoImageCard;
		this.uploadDate = uploadDate;
		this.uploadStatus = uploadStatus;
		this.uploadTitle = uploadTitle;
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
	 * Inflates and then binds the layout file {@code upload_item.xml} using the null parent.
	 *
	 * @param inflater The layout inflater
	 */
	@NonNull
	@SuppressWarnings("unused")
	public static UploadItemBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Uses a null parent and no attach, so the returned root is not in any hierarchy.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates and then binds the layout file {@code upload_item.xml}
	 *
	 * @param inflater The layout inflater
	 * @param parent The parent view group
	 * @param attachToParent Whether it is necessary to attach the layout to the parent
	 */
	@NonNull
	public static UploadItemBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent)
	{
		// Attach is always passed as false, so the parent only supplies layout params. The root is
		// added separately below.
		View root = inflater.inflate(R.layout.upload_item, parent, false);
		if (attachToParent) {
			// parent must not be null when attachToParent is true, or this call throws a
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Binds the layout file {@code upload_item.xml} to the given view
	 * 
	 * @param rootView The root view of the layout
	 */
	@NonNull
	public static UploadItemBinding bind(@NonNull View rootView)
	{
		// Only children of rootView are searched. The first missing ID throws with its resource
		// name, and later lookups do not run.
		CardView photoImageCard = ViewBindings.findChildViewById(rootView, R.id.photo_image_card);
		if (photoImageCard == null) {
			String missingId = rootView.getResources().getResourceName(R.id.photo_image_card);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView uploadDate = ViewBindings.findChildViewById(rootView, R.id.upload_date);
		if (uploadDate == null) {
			String missingId = rootView.getResources().getResourceName(R.id.upload_date);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView uploadStatus = ViewBindings.findChildViewById(rootView, R.id.upload_status);
		if (uploadStatus == null) {
			String missingId = rootView.getResources().getResourceName(R.id.upload_status);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView uploadTitle = ViewBindings.findChildViewById(rootView, R.id.upload_title);
		if (uploadTitle == null) {
			String missingId = rootView.getResources().getResourceName(R.id.upload_title);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if rootView is not a ConstraintLayout.
		return new UploadItemBinding((ConstraintLayout) rootView, photoImageCard, uploadDate,
			uploadStatus, uploadTitle);
	}
}
