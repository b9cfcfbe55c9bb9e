/*
 * Binds the classify_home_item layout: a CardView, an ImageView and a TextView under a
 * ConstraintLayout root. Inflation through either inflate method ends in bind, which can also be
 * called directly on an existing tree. bind looks up the three ids in order and builds the binding
 * only if all are present. Otherwise it throws a NullPointerException carrying the first missing
 * id's resource name.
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

public final class ClassifyHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView classifyCard;

  @NonNull
  public final ImageView classifyImageView;

  @NonNull
  public final TextView classifyNameView;

  /**
   * Private and unchecked, because bind is the only caller and passes only views it has found.
   */
  private ClassifyHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView classifyCard, @NonNull ImageView classifyImageView,
      @NonNull TextView classifyNameView) {
    this.rootView = rootView;
    this.classifyCard = classifyCard;
    this.classifyImageView = classifyImageView;
    this.classifyNameView = classifyNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly. The separate addView below does it, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.classify_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, a missing classify_image_view leaves id at
    // R.id.classify_image_view, and classify_name_view is not searched.
    missingId: {
      id = R.id.classify_card;
      CardView classifyCard = ViewBindings.findChildViewById(rootView, id);
      if (classifyCard == null) {
        break missingId;
      }

      id = R.id.classify_image_view;
      ImageView classifyImageView = ViewBindings.findChildViewById(rootView, id);
      if (classifyImageView == null) {
        break missingId;
      }

      id = R.id.classify_name_view;
      TextView classifyNameView = ViewBindings.findChildViewById(rootView, id);
      if (classifyNameView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires a ConstraintLayout root.
      return new ClassifyHomeItemBinding((ConstraintLayout) rootView, classifyCard,
          classifyImageView, classifyNameView);
    }
    // The resource name is used instead of the raw integer so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
