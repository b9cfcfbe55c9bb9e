/*
 * Binds the apply_item layout, exposing three TextViews and a CardView found under a
 * ConstraintLayout root. Both inflate methods inflate the layout and then pass the result to bind,
 * and bind also accepts a tree that is already inflated. bind checks each id in turn, and the
 * private constructor only stores the results, so a returned binding never has a null field.
 */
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

public final class ApplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyDate;

  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final TextView applyTitle;

  @NonNull
  public final CardView photoImageCard;

  /**
   * Called only from bind, after every view has been confirmed to exist, so no argument is null
   * here.
   */
  private ApplyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyDate,
      @NonNull TextView applyStatus, @NonNull TextView applyTitle,
      @NonNull CardView photoImageCard) {
    this.rootView = rootView;
    this.applyDate = applyDate;
    this.applyStatus = applyStatus;
    this.applyTitle = applyTitle;
    this.photoImageCard = photoImageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when attachToParent is true. The addView step below
    // attaches it after the parent has supplied layout params, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.apply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is date, status, title, then card. If both apply_status and
    // photo_image_card are missing, the search stops at apply_status, and only that id appears in
    // the exception.
    missingId: {
      id = R.id.apply_date;
      TextView applyDate = ViewBindings.findChildViewById(rootView, id);
      if (applyDate == null) {
        break missingId;
      }

      id = R.id.apply_status;
      TextView applyStatus = ViewBindings.findChildViewById(rootView, id);
      if (applyStatus == null) {
        break missingId;
      }

      id = R.id.apply_title;
      TextView applyTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyTitle == null) {
        break missingId;
      }

      id = R.id.photo_image_card;
      CardView photoImageCard = ViewBindings.findChildViewById(rootView, id);
      if (photoImageCard == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ApplyItemBinding((ConstraintLayout) rootView, applyDate, applyStatus, applyTitle,
          photoImageCard);
    }
    // The numeric id is converted to its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
