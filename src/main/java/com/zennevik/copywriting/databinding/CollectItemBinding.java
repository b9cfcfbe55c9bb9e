/*
 * Gives typed access to the views of the collect_item layout: one card, four text views and two
 * image views under a ConstraintLayout root. Both inflate overloads build the view tree and hand
 * it to bind, which looks up each child by ID and returns an immutable holder. bind can also wrap
 * a root that was inflated elsewhere, and a missing child aborts it with a NullPointerException
 * naming that ID.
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

public final class CollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView collectCard;

  @NonNull
  public final TextView copywritingDate;

  @NonNull
  public final TextView copywritingDesc;

  @NonNull
  public final ImageView copywritingImageView;

  @NonNull
  public final TextView copywritingInfo;

  @NonNull
  public final TextView copywritingTitle;

  @NonNull
  public final ImageView deleteImage;

  private CollectItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView collectCard,
      @NonNull TextView copywritingDate, @NonNull TextView copywritingDesc,
      @NonNull ImageView copywritingImageView, @NonNull TextView copywritingInfo,
      @NonNull TextView copywritingTitle, @NonNull ImageView deleteImage) {
    this.rootView = rootView;
    this.collectCard = collectCard;
    this.copywritingDate = copywritingDate;
    this.copywritingDesc = copywritingDesc;
    this.copywritingImageView = copywritingImageView;
    this.copywritingInfo = copywritingInfo;
    this.copywritingTitle = copywritingTitle;
    this.deleteImage = deleteImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, while attachToRoot
    // false keeps the returned view as the layout root; attaching happens separately below.
    View root = inflater.inflate(R.layout.collect_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out of this block leaves id on the
    // first missing view and skips the remaining lookups.
    missingId: {
      id = R.id.collect_card;
      CardView collectCard = ViewBindings.findChildViewById(rootView, id);
      if (collectCard == null) {
        break missingId;
      }

      id = R.id.copywriting_date;
      TextView copywritingDate = ViewBindings.findChildViewById(rootView, id);
      if (copywritingDate == null) {
        break missingId;
      }

      id = R.id.copywriting_desc;
      TextView copywritingDesc = ViewBindings.findChildViewById(rootView, id);
      if (copywritingDesc == null) {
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

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new CollectItemBinding((ConstraintLayout) rootView, collectCard, copywritingDate,
          copywritingDesc, copywritingImageView, copywritingInfo, copywritingTitle, deleteImage);
    }
    // The numeric ID is turned into its resource name, so the message names the missing view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
