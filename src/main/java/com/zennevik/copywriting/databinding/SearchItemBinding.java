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
 * A view binding class for the layout file {@code search_item.xml}. It provides 
 * direct access to the view objects with IDs in the layout file, which helps
 * when writing view binding code
 *
 * @see com.zennevik.copywriting.R.layout#search_item
 */
public final class SearchItemBinding implements ViewBinding {

	/**
	 * The root view of the view binding class. {@link #getRoot()} returns this view.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * A public field for the view specified by the id {@code copywriting_author} in the layout file
	 */
	@NonNull
	public final TextView copywritingAuthor;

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
	 * A public field for the view specified by the id {@code copywriting_image_view} in the layout file
	 */
	@NonNull
	public final ImageView copywritingImageView;

	/**
	 * A public field for the view specified by the id {@code copywriting_title} in the layout file
	 */
	@NonNull
	public final TextView copywritingTitle;

	/**
	 * A public field for the view specified by the id {@code search_card} in the layout file
	 */
	@NonNull
	public final CardView searchCard;

	/**
	 * A public field for the view specified by the id {@code text_area} in the layout file
	 */
	@NonNull
	public final TextView textArea;

	/**
	 * A public field for the view specified by the id {@code text_genre} in the layout file
	 */
	@NonNull
	public final TextView textGenre;

	/**
	 * A public field for the view specified by the id {@code text_year} in the layout file
	 */
	@NonNull
	public final TextView textYear;

	/**
	 * A public field for the view specified by the id {@code vip_image} in the layout file
	 */
	@NonNull
	public final ImageView vipImage;

	/**
	 * Private, and only bind calls it, after every lookup has succeeded. Seven of these arguments
	 * are TextViews, so swapping two of them still compiles but silently binds a field to the
	 * wrong view. Keep the argument order matching the field assignments.
	 */
	private SearchItemBinding(@NonNull ConstraintLayout rootView,
		@NonNull TextView copywritingAuthor, @NonNull TextView copywritingDate,
		@NonNull TextView copywritingDesc, @NonNull ImageView copywritingImageView,
		@NonNull TextView copywritingTitle, @NonNull CardView searchCard,
		@NonNull TextView textArea, @NonNull TextView textGenre, @NonNull TextView textYear,
		@NonNull ImageView vipImage)
	{
		this.rootView = rootView;
		this.copywritingAuthor = copywritingAuthor;
		this.copywritingDate = copywritingDate;
		this.copywritingDesc = copywritingDesc;
		this.copywritingImageView = copywritingImageView;
		this.copywritingTitle = copywritingTitle;
		this.searchCard = searchCard;
		this.textArea = textArea;
		this.textGenre = textGenre;
		this.textYear = textYear;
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
	 * Inflates and then binds the layout file {@code search_item.xml} using the null parent.
	 *
	 * @param inflater The layout inflater
	 */
	@NonNull
	@SuppressWarnings("unused")
	public static SearchItemBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Uses a null parent and no attach, so the returned root is not in any hierarchy.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates and then binds the layout file {@code search_item.xml}
	 *
	 * @param inflater The layout inflater
	 * @param parent The parent view group
	 * @param attachToParent Whether it is necessary to attach the layout to the parent
	 */
	@NonNull
	public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
		boolean attachToParent)
	{
		// Attach is always passed as false, so the parent only supplies layout params. Attaching
		// is done separately below, so the inflated root, not the parent, is what gets bound.
		View root = inflater.inflate(R.layout.search_item, parent, false);
		if (attachToParent) {
			// parent must not be null when attachToParent is true, or this call throws a
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Binds the layout file {@code search_item.xml} to the given view
	 * 
	 * @param rootView The root view of the layout
	 */
	@NonNull
	public static SearchItemBinding bind(@NonNull View rootView)
	{
		// Lookups run in a fixed order and the first missing ID throws at once. The message names
		// only that ID, and later IDs go unchecked. If an ID occurs more than once under the root,
		// the first match found is bound.
		TextView copywritingAuthor = ViewBindings.findChildViewById(rootView, R.id.copywriting_author);
		if (copywritingAuthor == null) {
			// The numeric ID is turned into its resource name so the message says which view is
			// missing.
			String missingId = rootView.getResources().getResourceName(R.id.copywriting_author);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView copywritingDate = ViewBindings.findChildViewById(rootView, R.id.copywriting_date);
		if (copywritingDate == null) {
			String missingId = rootView.getResources().getResourceName(R.id.copywriting_date);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView copywritingDesc = ViewBindings.findChildViewById(rootView, R.id.copywriting_desc);
		if (copywritingDesc == null) {
			String missingId = rootView.getResources().getResourceName(R.id.copywriting_desc);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		ImageView copywritingImageView = ViewBindings.findChildViewById(rootView, R.id.copywriting_image_view);
		if (copywritingImageView == null) {
			String missingId = rootView.getResources().getResourceName(R.id.copywriting_image_view);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView copywritingTitle = ViewBindings.findChildViewById(rootView, R.id.copywriting_title);
		if (copywritingTitle == null) {
			String missingId = rootView.getResources().getResourceName(R.id.copywriting_title);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		CardView searchCard = ViewBindings.findChildViewById(rootView, R.id.search_card);
		if (searchCard == null) {
			String missingId = rootView.getResources().getResourceName(R.id.search_card);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView textArea = ViewBindings.findChildViewById(rootView, R.id.text_area);
		if (textArea == null) {
			String missingId = rootView.getResources().getResourceName(R.id.text_area);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView textGenre = ViewBindings.findChildViewById(rootView, R.id.text_genre);
		if (textGenre == null) {
			String missingId = rootView.getResources().getResourceName(R.id.text_genre);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		TextView textYear = ViewBindings.findChildViewById(rootView, R.id.text_year);
		if (textYear == null) {
			String missingId = rootView.getResources().getResourceName(R.id.text_year);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		ImageView vipImage = ViewBindings.findChildViewById(rootView, R.id.vip_image);
		if (vipImage == null) {
			String missingId = rootView.getResources().getResourceName(R.id.vip_image);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if rootView is not a ConstraintLayout, even when every child
		// was found.
		return new SearchItemBinding((ConstraintLayout) rootView, copywritingAuthor, copywritingDate,
			copywritingDesc, copywritingImageView, copywritingTitle, searchCard, textArea, textGenre,
			textYear, vipImage);
	}
}
