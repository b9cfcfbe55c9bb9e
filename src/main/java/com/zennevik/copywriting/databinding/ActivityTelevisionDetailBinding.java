/*
 * Binds twenty-four child views of the activity_television_detail layout to final fields under a
 * ConstraintLayout root: nested layouts, four Buttons, several ImageViews and TextViews, a
 * RecyclerView and a CardView. Both inflate overloads build the view tree and pass it to bind,
 * which resolves every id in alphabetical field order and builds the binding only when all are
 * found. If any id is absent, bind throws a NullPointerException naming the first missing one, and
 * the views after it are never looked up. The class only holds references; adapters, text and
 * click handling belong to the code that uses the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class ActivityTelevisionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bodyLayout and gatherLayout are both ConstraintLayouts nested inside the root, distinct from
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * The four Buttons btnCopy, btnFree, btnVideo and btnVip are separate ids; each must exist in
   * the layout or bind fails.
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
  public final TextView copywritingContent;

  @NonNull
  public final TextView copywritingDate;

  @NonNull
  public final TextView copywritingGenre;

  @NonNull
  public final ImageView copywritingImageView;

  @NonNull
  public final TextView copywritingName;

  @NonNull
  public final TextView copywritingTitle;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final ConstraintLayout gatherLayout;

  /**
   * Only the view is bound; no adapter or layout manager is set here, so callers must supply both
   * before items show.
   */
  @NonNull
  public final RecyclerView gatherRecyclerView;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final ImageView readImage;

  @NonNull
  public final CardView televisionCard;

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
   * Arguments are matched by position, and many share a type, so swapping two TextView or
   * ImageView arguments at the call site would still compile but bind the wrong views.
   */
  private ActivityTelevisionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull Button btnCopy, @NonNull Button btnFree,
      @NonNull Button btnVideo, @NonNull Button btnVip, @NonNull ImageView collectImage,
      @NonNull ImageView copyImage, @NonNull TextView copywritingContent,
      @NonNull TextView copywritingDate, @NonNull TextView copywritingGenre,
      @NonNull ImageView copywritingImageView, @NonNull TextView copywritingName,
      @NonNull TextView copywritingTitle, @NonNull ImageButton customBtnBack,
      @NonNull ConstraintLayout gatherLayout, @NonNull RecyclerView gatherRecyclerView,
      @NonNull LinearLayout linearTitle, @NonNull ImageView readImage,
      @NonNull CardView televisionCard, @NonNull TextView textCopy,
      @NonNull TextView textCopywritingTitle, @NonNull TextView textRead,
      @NonNull TextView textTotal, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.btnCopy = btnCopy;
    this.btnFree = btnFree;
    this.btnVideo = btnVideo;
    this.btnVip = btnVip;
    this.collectImage = collectImage;
    this.copyImage = copyImage;
    this.copywritingContent = copywritingContent;
    this.copywritingDate = copywritingDate;
    this.copywritingGenre = copywritingGenre;
    this.copywritingImageView = copywritingImageView;
    this.copywritingName = copywritingName;
    this.copywritingTitle = copywritingTitle;
    this.customBtnBack = customBtnBack;
    this.gatherLayout = gatherLayout;
    this.gatherRecyclerView = gatherRecyclerView;
    this.linearTitle = linearTitle;
    this.readImage = readImage;
    this.televisionCard = televisionCard;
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
  public static ActivityTelevisionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelevisionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done manually below; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.activity_television_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTelevisionDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks start with body_layout and continue alphabetically by field name through vip_image.
      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // Button lookups run in the order btn_copy, btn_free, btn_video, btn_vip; with btn_free and
      // btn_vip both absent, only btn_free is reported.
      id = R.id.btn_copy;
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
      // findChildViewById searches under rootView and returns null when collect_image is not among
      // its descendants.
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.copy_image;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      // Six copywriting_* lookups follow in a row, four TextViews with one ImageView between them
      // and a final title TextView.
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

      // The back button id comes after all copywriting_* ids only because of the alphabetical
      // order, not the screen order.
      id = R.id.custom_btn_back;
      ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (customBtnBack == null) {
        break missingId;
      }

      id = R.id.gather_layout;
      ConstraintLayout gatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (gatherLayout == null) {
        break missingId;
      }

      id = R.id.gather_recycler_view;
      // Looked up as a RecyclerView; the layout must declare a RecyclerView or subclass for
      // gather_recycler_view.
      RecyclerView gatherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gatherRecyclerView == null) {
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

      id = R.id.television_card;
      // Looked up as a CardView; the layout must declare a CardView for television_card.
      CardView televisionCard = ViewBindings.findChildViewById(rootView, id);
      if (televisionCard == null) {
        break missingId;
      }

      // Four title, read and total TextViews follow: text_copy, text_copywriting_title, text_read,
      // text_total.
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
      // vip_image is checked last, so a missing vip_image is reported only when all twenty-three
      // earlier lookups succeeded.
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTelevisionDetailBinding((ConstraintLayout) rootView, bodyLayout, btnCopy,
          btnFree, btnVideo, btnVip, collectImage, copyImage, copywritingContent, copywritingDate,
          copywritingGenre, copywritingImageView, copywritingName, copywritingTitle, customBtnBack,
          gatherLayout, gatherRecyclerView, linearTitle, readImage, televisionCard, textCopy,
          textCopywritingTitle, textRead, textTotal, vipImage);
    }
    // id holds the first id whose lookup failed; with copy_image and text_read both missing, the
    // message names copy_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
