/*
 * Holds typed references to the twenty-five child views of the activity_copywriting_detail layout,
 * plus its root. The inflate overloads create the layout and pass the root to bind. bind resolves
 * each ID in turn, stops at the first one that yields no view, and turns that ID into a readable
 * resource name in the thrown error. When every lookup succeeds, the private constructor stores
 * the views in final fields that never change afterwards. The view types come from the platform,
 * the androidx CardView and ConstraintLayout libraries, and the view binding library.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class ActivityCopywritingDetailBinding implements ViewBinding {
  /**
   * The tree's top ConstraintLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCopy, btnFree, btnVideo and btnVip come from btn_copy, btn_free, btn_video and btn_vip;
   * each lookup is cast to Button when it is assigned.
   */
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnFree;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final Button btnVip;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final TextView copywritingArea;

  @NonNull
  public final TextView copywritingAuthor;

  /**
   * A CardView, so binding this screen needs the androidx cardview library.
   */
  @NonNull
  public final CardView copywritingCard;

  @NonNull
  public final TextView copywritingContent;

  @NonNull
  public final TextView copywritingDate;

  @NonNull
  public final TextView copywritingGenre;

  @NonNull
  public final ImageView copywritingImageView;

  @NonNull
  public final TextView copywritingName;

  /**
   * copywritingTitle comes from copywriting_title, and textCopywritingTitle comes from
   * text_copywriting_title; they are separate views, and swapping them still compiles because both
   * are TextView.
   */
  @NonNull
  public final TextView copywritingTitle;

  @NonNull
  public final TextView copywritingYears;

  @NonNull
  public final ImageButton customBtnBack;

  /**
   * A ConstraintLayout nested inside rootView and separate from it; bind looks it up by
   * header_layout like any other child.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final ImageView readImage;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textCopywritingTitle;

  @NonNull
  public final TextView textRead;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final ImageView vipImage;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null. The argument order in bind must match this list exactly: many parameters share a type,
   * so a swap compiles silently and binds the wrong view.
   */
  private ActivityCopywritingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopy, @NonNull Button btnFree, @NonNull Button btnVideo,
      @NonNull Button btnVip, @NonNull ImageView collectImage, @NonNull ImageView copyImage,
      @NonNull TextView copywritingArea, @NonNull TextView copywritingAuthor,
      @NonNull CardView copywritingCard, @NonNull TextView copywritingContent,
      @NonNull TextView copywritingDate, @NonNull TextView copywritingGenre,
      @NonNull ImageView copywritingImageView, @NonNull TextView copywritingName,
      @NonNull TextView copywritingTitle, @NonNull TextView copywritingYears,
      @NonNull ImageButton customBtnBack, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout linearTitle, @NonNull ImageView readImage, @NonNull TextView textCopy,
      @NonNull TextView textCopywritingTitle, @NonNull TextView textRead,
      @NonNull TextView textTotal, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnFree = btnFree;
    this.btnVideo = btnVideo;
    this.btnVip = btnVip;
    this.collectImage = collectImage;
    this.copyImage = copyImage;
    this.copywritingArea = copywritingArea;
    this.copywritingAuthor = copywritingAuthor;
    this.copywritingCard = copywritingCard;
    this.copywritingContent = copywritingContent;
    this.copywritingDate = copywritingDate;
    this.copywritingGenre = copywritingGenre;
    this.copywritingImageView = copywritingImageView;
    this.copywritingName = copywritingName;
    this.copywritingTitle = copywritingTitle;
    this.copywritingYears = copywritingYears;
    this.customBtnBack = customBtnBack;
    this.headerLayout = headerLayout;
    this.linearTitle = linearTitle;
    this.readImage = readImage;
    this.textCopy = textCopy;
    this.textCopywritingTitle = textCopywritingTitle;
    this.textRead = textRead;
    this.textTotal = textTotal;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopywritingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopywritingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets layout params suited to the parent, while
    // attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_copywriting_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopywritingDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    // The twenty-five lookups run in field order, and each must succeed before the next one
    // starts.
    missingId: {
      id = R.id.btn_copy;
      // The lookup result is cast on assignment, so a view under this ID that is not a Button
      // throws ClassCastException rather than the missing-view error.
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_free;
      Button btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.btn_video;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      Button btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.collect_image;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.copy_image;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.copywriting_area;
      TextView copywritingArea = ViewBindings.findChildViewById(rootView, id);
      if (copywritingArea == null) {
        break missingId;
      }

      id = R.id.copywriting_author;
      TextView copywritingAuthor = ViewBindings.findChildViewById(rootView, id);
      if (copywritingAuthor == null) {
        break missingId;
      }

      id = R.id.copywriting_card;
      // A view with this ID that is not a CardView (for example a plain FrameLayout) fails with
      // ClassCastException here.
      CardView copywritingCard = ViewBindings.findChildViewById(rootView, id);
      if (copywritingCard == null) {
        break missingId;
      }

      id = R.id.copywriting_content;
      TextView copywritingContent = ViewBindings.findChildViewById(rootView, id);
      if (copywritingContent == null) {
        break missingId;
      }

      id = R.id.copywriting_date;
      TextView copywritingDate = ViewBindings.findChildViewById(rootView, id);
      if (copywritingDate == null) {
        break missingId;
      }

      id = R.id.copywriting_genre;
      TextView copywritingGenre = ViewBindings.findChildViewById(rootView, id);
      if (copywritingGenre == null) {
        break missingId;
      }

      id = R.id.copywriting_image_view;
      ImageView copywritingImageView = ViewBindings.findChildViewById(rootView, id);
      if (copywritingImageView == null) {
        break missingId;
      }

      id = R.id.copywriting_name;
      TextView copywritingName = ViewBindings.findChildViewById(rootView, id);
      if (copywritingName == null) {
        break missingId;
      }

      id = R.id.copywriting_title;
      TextView copywritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (copywritingTitle == null) {
        break missingId;
      }

      id = R.id.copywriting_years;
      TextView copywritingYears = ViewBindings.findChildViewById(rootView, id);
      if (copywritingYears == null) {
        break missingId;
      }

      // custom_btn_back is also bound by the consume and free screens, but each bind searches only
      // under its own root, so the IDs never conflict.
      id = R.id.custom_btn_back;
      ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (customBtnBack == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.read_image;
      ImageView readImage = ViewBindings.findChildViewById(rootView, id);
      if (readImage == null) {
        break missingId;
      }

      id = R.id.text_copy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_copywriting_title;
      TextView textCopywritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCopywritingTitle == null) {
        break missingId;
      }

      id = R.id.text_read;
      TextView textRead = ViewBindings.findChildViewById(rootView, id);
      if (textRead == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException even after all twenty-five lookups have succeeded.
      return new ActivityCopywritingDetailBinding((ConstraintLayout) rootView, btnCopy, btnFree,
          btnVideo, btnVip, collectImage, copyImage, copywritingArea, copywritingAuthor,
          copywritingCard, copywritingContent, copywritingDate, copywritingGenre,
          copywritingImageView, copywritingName, copywritingTitle, copywritingYears, customBtnBack,
          headerLayout, linearTitle, readImage, textCopy, textCopywritingTitle, textRead, textTotal,
          vipImage);
    }
    // Only a break reaches this line, so id holds the first failed lookup. For example, if
    // copy_image and vip_image were both absent, the check stops at copy_image, and only that name
    // appears after the colon. getResourceName gives the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
