package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

/**
 * A view binding class for the layout file {@code television_item.xml}. It provides 
 * direct access to the view objects with IDs in the layout file, which helps
 * when writing view binding code
 *
 * @see com.zennevik.copywriting.R.layout#television_item
 */
public final class TelevisionItemBinding implements ViewBinding {

	/**
	 * The root view of the view binding class. {@link #getRoot()} returns this view.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * A public field for the view specified by the id {@code copywriting_date} in the layout file
	 */
	@NonNull
	public final TextView copywritingDate;

	/**
	 * A public field for the view specified by the id {@code copywriting_desc} in the layout file
	 */
	@NonNull
	public final TextView copywritingDesc;

	/**
	 * A public field for the view specified by the id {@code copywriting_gather} in the layout file
	 */
	@NonNull
	public final TextView copywritingGather;

	/**
	 * A public field for the view specified by the id {@code copywriting_image_view} in the layout file
	 */
	@NonNull
	public final ImageView copywritingImageView;

	/**
	 * A public field for the view specified by the id {@code copywriting_info} in the layout file
	 */
	@NonNull
	public final TextView copywritingInfo;

	/**
	 * A public field for the view specified by the id {@code copywriting_title} in the layout file
	 */
	@NonNull
	public final TextView copywritingTitle;

	/**
	 * A public field for the view specified by the id {@code photo_image_card} in the layout file
	 */
	@NonNull
	public final CardView photoImageCard;

	/**
	 * A public field for the view specified by the id {@code vip_image} in the layout file
	 */
	@NonNull
	public final ImageView vipImage;

	/**
	 * Private, and only bind calls it, after every lookup has succeeded. Six of these arguments
	 * are TextViews, so swapping two of them still compiles but silently binds a field to the
	 * wrong view. Keep the argument order matching the field assignments.
	 */
	private TelevisionItemBinding(@NonNull ConstraintLayout rootView,
		@NonNull TextView copywritingDate, @NonNull TextView copywritingDesc,
		@NonNull TextView copywritingGather, @NonNull ImageView copywritingImageView,
		@NonNull TextView copywritingInfo, @NonNull TextView copywritingTitle,
		@NonNull CardView photoImageCard, @NonNull ImageView vipImage)
	{
		this.rootView = rootView;
		this.copywritingDate = copywritingDate;
		this.copywritingDesc = copywritingDesc;
		this.copywritingGather = copywritingGather;
		this.copywritingImageView = copywritingImageView;
		this.copywritingInfo = copywritingInfo;
		this.copywritingTitle = copywritingTitle;
		this.photoImageCard = photoImageCard;
		this.vipImage = vipImage;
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
	 * Inflates and then binds the layout file {@code television_item.xml} using the null parent.
	 *
	 * @param inflater The layout inflater
	 */
	@NonNull
	@SuppressWarnings("unused")
	public static TelevisionItemBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Uses a null parent and no attach, so the returned root is not in any hierarchy.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates and then binds the layout file {@code television_item.xml}
	 *
	 * @param inflater The layout inflater
	 * @param parent The parent view group
	 * @param attachToParent Whether it is necessary to attach the layout to the parent
	 */
	@NonNull
	public static TelevisionItemBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent)
	{
		// Attach is always passed as false, so the parent only supplies layout params. Attaching
		// is done separately below, so the inflated root is what gets bound.
		View root = inflater.inflate(R.layout.television_item, parent, false);
		if (attachToParent) {
			// parent must not be null when attachToParent is true, or this call throws a
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Binds the layout file {@code television_item.xml} to the given view
	 * 
	 * @param rootView The root view of the layout
	 */
	@NonNull
	public static TelevisionItemBinding bind(@NonNull View rootView)
	{
		// Lookups run in a fixed order and the first missing ID throws at once. The message names
		// only that ID, and later IDs go unchecked.
		TextView copywritingDate = ViewBindings.findChildViewById(rootView, R.id.copywriting_date);
		if (copywritingDate == null) {
			// The numeric ID is turned into its resource name so the message says which view is
			// missing.
			String missingId = rootView.getResources().getResourceName(R.id.copywriting_date);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView copywritingDesc = ViewBindings.findChildViewById(rootView, R.id.copywriting_desc);
		if (copywritingDesc == null) {
			String missingId = rootView.getResources().getResourceName(R.id.copywriting_desc);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView copywritingGather = ViewBindings.findChildViewById(rootView, R.id.copywriting_gather);
		if (copywritingGather == null) {
			String missingId = rootView.getResources().getResourceName(R.id.copywriting_gather);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		ImageView copywritingImageView = ViewBindings.findChildViewById(rootView, R.id.copywriting_image_view);
		if (copywritingImageView == null) {
			String missingId = rootView.getResources().getResourceName(R.id.copywriting_image_view);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView copywritingInfo = ViewBindings.findChildViewById(rootView, R.id.copywriting_info);
		if (copywritingInfo == null) {
			String missingId = rootView.getResources().getResourceName(R.id.copywriting_info);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView copywritingTitle = ViewBindings.findChildViewById(rootView, R.id.copywriting_title);
		if (copywritingTitle == null) {
			String missingId = rootView.getResources().getResourceName(R.id.copywriting_title);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		CardView photoImageCard = ViewBindings.findChildViewById(rootView, R.id.photo_image_card);
		if (photoImageCard == null) {
			String missingId = rootView.getResources().getResourceName(R.id.photo_image_card);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// vip_image and several other IDs are also looked up by other bindings. Each search is
		// limited to this rootView, so a view with the same ID in another layout is never picked
		// up.
		ImageView vipImage = ViewBindings.findChildViewById(rootView, R.id.vip_image);
		if (vipImage == null) {
			String missingId = rootView.getResources().getResourceName(R.id.vip_image);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if rootView is not a ConstraintLayout, even when every child
		// was found.
		return new TelevisionItemBinding((ConstraintLayout) rootView, copywritingDate, copywritingDesc,
			copywritingGather, copywritingImageView, copywritingInfo, copywritingTitle, photoImageCard,
			vipImage);
	}
}
