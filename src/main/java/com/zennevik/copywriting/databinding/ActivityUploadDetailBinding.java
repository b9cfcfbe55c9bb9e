/*
 * Binds the views of the activity_upload_detail layout to typed final fields, so callers reach
 * them without repeated id lookups. A caller either passes an already inflated view to bind, or
 * calls an inflate overload, which inflates the layout and then hands the root to bind. bind looks
 * up ten child views by id in a fixed order and builds the instance only when all of them are
 * present. The first absent view stops the lookups and ends in a NullPointerException naming its
 * id.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class ActivityUploadDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView textCopywritingTitle;

  @NonNull
  public final Button uploadBtnCopy;

  @NonNull
  public final TextView uploadContent;

  @NonNull
  public final TextView uploadDate;

  @NonNull
  public final TextView uploadStatus;

  @NonNull
  public final TextView uploadTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed a null check
   * before it is stored.
   */
  private ActivityUploadDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageButton customBtnBack,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout linearTitle,
      @NonNull TextView textCopywritingTitle, @NonNull Button uploadBtnCopy,
      @NonNull TextView uploadContent, @NonNull TextView uploadDate, @NonNull TextView uploadStatus,
      @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.customBtnBack = customBtnBack;
    this.headerLayout = headerLayout;
    this.linearTitle = linearTitle;
    this.textCopywritingTitle = textCopywritingTitle;
    this.uploadBtnCopy = uploadBtnCopy;
    this.uploadContent = uploadContent;
    this.uploadDate = uploadDate;
    this.uploadStatus = uploadStatus;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is the layout root and never the parent passed to
    // inflate.
    return rootView;
  }

  @NonNull
  public static ActivityUploadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A parent only supplies layout parameters, and inflating with
    // attach set to true would return the parent instead of the layout root that bind needs. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_upload_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is a single exit. A failed lookup breaks out with id still holding the id
    // that failed, and only a full pass reaches the return.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      id = R.id.text_copywriting_title;
      TextView textCopywritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCopywritingTitle == null) {
        break missingId;
      }

      id = R.id.upload_btn_copy;
      Button uploadBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtnCopy == null) {
        break missingId;
      }

      id = R.id.upload_content;
      TextView uploadContent = ViewBindings.findChildViewById(rootView, id);
      if (uploadContent == null) {
        break missingId;
      }

      id = R.id.upload_date;
      TextView uploadDate = ViewBindings.findChildViewById(rootView, id);
      if (uploadDate == null) {
        break missingId;
      }

      id = R.id.upload_status;
      TextView uploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatus == null) {
        break missingId;
      }

      id = R.id.upload_title;
      TextView uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown even though every lookup succeeded.
      return new ActivityUploadDetailBinding((ConstraintLayout) rootView, contentLayout,
          customBtnBack, headerLayout, linearTitle, textCopywritingTitle, uploadBtnCopy,
          uploadContent, uploadDate, uploadStatus, uploadTitle);
    }
    // Turns the id into its full resource name, so the message names the view. For example, if
    // upload_date is absent, the message ends with com.zennevik.copywriting:id/upload_date, and
    // upload_status and upload_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
