/*
 * Binds the views of the activity_upload_list layout: a back button, a title row and its text, and
 * a list of the app's BasicListView type. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up all four views in order and builds the binding only when none is
 * missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.view.BasicListView;

public final class ActivityUploadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView textCopywritingTitle;

  @NonNull
  public final BasicListView uploadListView;

  /**
   * Only bind calls this constructor, so each stored reference has already been checked for null.
   */
  private ActivityUploadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton customBtnBack, @NonNull LinearLayout linearTitle,
      @NonNull TextView textCopywritingTitle, @NonNull BasicListView uploadListView) {
    this.rootView = rootView;
    this.customBtnBack = customBtnBack;
    this.linearTitle = linearTitle;
    this.textCopywritingTitle = textCopywritingTitle;
    this.uploadListView = uploadListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching is done separately so
    // that bind receives the layout root and not the parent. attachToParent set to true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_upload_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id set to that view's
    // id. For example, if linear_title is absent, text_copywriting_title and upload_list_view are
    // never looked up.
    missingId: {
      id = R.id.custom_btn_back;
      ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (customBtnBack == null) {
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

      id = R.id.upload_list_view;
      BasicListView uploadListView = ViewBindings.findChildViewById(rootView, id);
      if (uploadListView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast fails if the layout root is not a
      // ConstraintLayout.
      return new ActivityUploadListBinding((ConstraintLayout) rootView, customBtnBack, linearTitle,
          textCopywritingTitle, uploadListView);
    }
    // The resource name turns the numeric id into a readable package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
