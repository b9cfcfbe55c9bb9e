/*
 * Binds the six views of the home_item layout, several text views, an image view and a card view,
 * to final fields on one object. Each inflate overload inflates R.layout.home_item and passes the
 * root to bind. bind searches below that root for each ID in a fixed order and builds the binding
 * only when all six are present. A missing view raises a NullPointerException that names its
 * resource ID.
 */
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

public final class HomeItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the CardView in homeCard is a separate view found by
   * ID below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is final and non-null after bind; its type must match the layout's view class for
   * bind's assignment to succeed.
   */
  @NonNull
  public final TextView copywritingDate;

  @NonNull
  public final TextView copywritingGatherView;

  @NonNull
  public final ImageView copywritingImageView;

  @NonNull
  public final TextView copywritingInfo;

  @NonNull
  public final TextView copywritingTitle;

  @NonNull
  public final CardView homeCard;

  /**
   * Reached only through bind, after every argument has passed its null check.
   */
  private HomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copywritingDate,
      @NonNull TextView copywritingGatherView, @NonNull ImageView copywritingImageView,
      @NonNull TextView copywritingInfo, @NonNull TextView copywritingTitle,
      @NonNull CardView homeCard) {
    this.rootView = rootView;
    this.copywritingDate = copywritingDate;
    this.copywritingGatherView = copywritingGatherView;
    this.copywritingImageView = copywritingImageView;
    this.copywritingInfo = copywritingInfo;
    this.copywritingTitle = copywritingTitle;
    this.homeCard = homeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attachToRoot false so the root itself, not the parent, is returned for bind. With
   * attachToParent true, parent must be non-null for the addView call.
   */
  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so a failure can be reported by name.
    int id;
    // Every failed lookup leaves this labelled block early, so lookups after the first missing
    // view are never tried.
    missingId: {
      id = R.id.copywriting_date;
      TextView copywritingDate = ViewBindings.findChildViewById(rootView, id);
      if (copywritingDate == null) {
        break missingId;
      }

      id = R.id.copywriting_gather_view;
      TextView copywritingGatherView = ViewBindings.findChildViewById(rootView, id);
      if (copywritingGatherView == null) {
        break missingId;
      }

      id = R.id.copywriting_image_view;
      ImageView copywritingImageView = ViewBindings.findChildViewById(rootView, id);
      if (copywritingImageView == null) {
        break missingId;
      }

      id = R.id.copywriting_info;
      TextView copywritingInfo = ViewBindings.findChildViewById(rootView, id);
      if (copywritingInfo == null) {
        break missingId;
      }

      id = R.id.copywriting_title;
      TextView copywritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (copywritingTitle == null) {
        break missingId;
      }

      // The lookup searches the whole subtree under rootView, so views nested inside home_card or
      // other containers are still found. If copywriting_title is found but home_card is not, id
      // is left at R.id.home_card and the exception names home_card.
      id = R.id.home_card;
      CardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout, even though
      // all six children were found.
      return new HomeItemBinding((ConstraintLayout) rootView, copywritingDate,
          copywritingGatherView, copywritingImageView, copywritingInfo, copywritingTitle, homeCard);
    }
    // Converts the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
