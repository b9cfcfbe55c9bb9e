/*
 * Gives typed access to the film_item layout: seven text views, two image views and a card under a
 * ConstraintLayout root. inflate builds the tree from the layout and passes the root to bind,
 * which resolves every child by ID and constructs the immutable holder. If any of the ten children
 * is missing, bind throws a NullPointerException naming the first one searched for that was not
 * found.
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

public final class FilmItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final CardView filmCard;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textGenre;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final ImageView vipImage;

  /**
   * All fields are assigned once here and never change, so one binding always points at the same
   * view objects.
   */
  private FilmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copywritingAuthor, @NonNull TextView copywritingDate,
      @NonNull TextView copywritingDesc, @NonNull ImageView copywritingImageView,
      @NonNull TextView copywritingTitle, @NonNull CardView filmCard, @NonNull TextView textArea,
      @NonNull TextView textGenre, @NonNull TextView textYear, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.copywritingAuthor = copywritingAuthor;
    this.copywritingDate = copywritingDate;
    this.copywritingDesc = copywritingDesc;
    this.copywritingImageView = copywritingImageView;
    this.copywritingTitle = copywritingTitle;
    this.filmCard = filmCard;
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
  public static FilmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout params; the returned view is always the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.film_item, parent, false);
    // addView on a null parent would throw, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup; a break leaves it on the failing ID, and no lookups after the
    // failure are made.
    missingId: {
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

      id = R.id.film_card;
      CardView filmCard = ViewBindings.findChildViewById(rootView, id);
      if (filmCard == null) {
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

      // Seven arguments share the TextView type, so the argument order here must match the
      // constructor's parameter order exactly; swapping two would compile yet bind the wrong
      // views.
      return new FilmItemBinding((ConstraintLayout) rootView, copywritingAuthor, copywritingDate,
          copywritingDesc, copywritingImageView, copywritingTitle, filmCard, textArea, textGenre,
          textYear, vipImage);
    }
    // The missing ID is resolved to its resource name for the message; for example, an absent
    // vip_image is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
