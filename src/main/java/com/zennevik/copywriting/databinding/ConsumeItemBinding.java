/*
 * Wraps the consume_item layout, exposing five text views and a card under a ConstraintLayout root
 * as final fields. inflate creates the tree, and bind resolves each child by ID in declaration
 * order and constructs the holder. The first child not found ends in a NullPointerException
 * carrying its resource name.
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

public final class ConsumeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumeAmount;

  @NonNull
  public final TextView consumeDate;

  @NonNull
  public final TextView consumeNo;

  @NonNull
  public final TextView consumeStatus;

  @NonNull
  public final TextView consumeTitle;

  @NonNull
  public final CardView photoImageCard;

  private ConsumeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView consumeAmount,
      @NonNull TextView consumeDate, @NonNull TextView consumeNo, @NonNull TextView consumeStatus,
      @NonNull TextView consumeTitle, @NonNull CardView photoImageCard) {
    this.rootView = rootView;
    this.consumeAmount = consumeAmount;
    this.consumeDate = consumeDate;
    this.consumeNo = consumeNo;
    this.consumeStatus = consumeStatus;
    this.consumeTitle = consumeTitle;
    this.photoImageCard = photoImageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if requested, is done by the
    // addView call below, which fails if parent is null.
    View root = inflater.inflate(R.layout.consume_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumeItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so the code after this labeled block can
    // report exactly which view was absent; for example, if consume_no is missing, consume_amount
    // and consume_date were already found and the lookups stop there.
    missingId: {
      id = R.id.consume_amount;
      TextView consumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (consumeAmount == null) {
        break missingId;
      }

      id = R.id.consume_date;
      TextView consumeDate = ViewBindings.findChildViewById(rootView, id);
      if (consumeDate == null) {
        break missingId;
      }

      id = R.id.consume_no;
      TextView consumeNo = ViewBindings.findChildViewById(rootView, id);
      if (consumeNo == null) {
        break missingId;
      }

      id = R.id.consume_status;
      TextView consumeStatus = ViewBindings.findChildViewById(rootView, id);
      if (consumeStatus == null) {
        break missingId;
      }

      id = R.id.consume_title;
      TextView consumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeTitle == null) {
        break missingId;
      }

      id = R.id.photo_image_card;
      CardView photoImageCard = ViewBindings.findChildViewById(rootView, id);
      if (photoImageCard == null) {
        break missingId;
      }

      // Reaching here means all six children were found; the root must still be a ConstraintLayout
      // for the cast to succeed.
      return new ConsumeItemBinding((ConstraintLayout) rootView, consumeAmount, consumeDate,
          consumeNo, consumeStatus, consumeTitle, photoImageCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
