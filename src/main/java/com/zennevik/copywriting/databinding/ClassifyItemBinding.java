/*
 * Binds the classify_item layout and exposes ten views found under a ConstraintLayout root: a
 * CardView, two ImageViews and seven TextViews. Both inflate methods inflate the layout and hand
 * the root to bind. bind resolves the ids one after another inside a labeled block, and the first
 * one it cannot find ends the block early. Then the stored id is turned into a resource name and
 * thrown in a NullPointerException. When every id resolves, the private constructor stores the
 * views, so each public field of a returned binding is non-null.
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

public final class ClassifyItemBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout before storing it here, so the layout's top element
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once, from the view whose id has the matching name.
   */
  @NonNull
  public final CardView classifyCard;

  @NonNull
  public final TextView copywritingAuthor;

  @NonNull
  public final TextView copywritingDate;

  @NonNull
  public final TextView copywritingDesc;

  @NonNull
  public final ImageView copywritingImageView;

  @NonNull
  public final TextView copywritingTitle;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textGenre;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final ImageView vipImage;

  /**
   * Only bind calls this, and only after all ten lookups found a view. The arguments are stored
   * without further checks.
   */
  private ClassifyItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView classifyCard,
      @NonNull TextView copywritingAuthor, @NonNull TextView copywritingDate,
      @NonNull TextView copywritingDesc, @NonNull ImageView copywritingImageView,
      @NonNull TextView copywritingTitle, @NonNull TextView textArea, @NonNull TextView textGenre,
      @NonNull TextView textYear, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.classifyCard = classifyCard;
    this.copywritingAuthor = copywritingAuthor;
    this.copywritingDate = copywritingDate;
    this.copywritingDesc = copywritingDesc;
    this.copywritingImageView = copywritingImageView;
    this.copywritingTitle = copywritingTitle;
    this.textArea = textArea;
    this.textGenre = textGenre;
    this.textYear = textYear;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no LayoutParams from its layout_ attributes
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachment fixed to false. Attaching
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ClassifyItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it still names the failing view after a break.
    int id;
    // The lookups follow field order, card first and vip_image last. For example, if everything up
    // to copywriting_title is found but text_area is missing, id is left at R.id.text_area, and
    // text_genre, text_year and vip_image are never searched.
    missingId: {
      id = R.id.classify_card;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id. A view of a different class at this id fails with a ClassCastException on assignment.
      CardView classifyCard = ViewBindings.findChildViewById(rootView, id);
      if (classifyCard == null) {
        break missingId;
      }

      id = R.id.copywriting_author;
      TextView copywritingAuthor = ViewBindings.findChildViewById(rootView, id);
      if (copywritingAuthor == null) {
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

      id = R.id.copywriting_title;
      TextView copywritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (copywritingTitle == null) {
        break missingId;
      }

      id = R.id.text_area;
      TextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_genre;
      TextView textGenre = ViewBindings.findChildViewById(rootView, id);
      if (textGenre == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. Any missing view has already jumped past
      // this line.
      return new ClassifyItemBinding((ConstraintLayout) rootView, classifyCard, copywritingAuthor,
          copywritingDate, copywritingDesc, copywritingImageView, copywritingTitle, textArea,
          textGenre, textYear, vipImage);
    }
    // getResourceName gives the package:type/name form of the id, so the exception names the
    // absent entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
