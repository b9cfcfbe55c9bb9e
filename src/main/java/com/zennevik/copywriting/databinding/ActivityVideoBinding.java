/*
 * Binds the activity_video layout's root and three child views (a back button, a title row and its
 * text) to final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks each child up by id and builds the binding only when all three exist; otherwise it throws
 * naming the first missing id.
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

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView textCollectTitle;

  /**
   * Private, so instances come only from bind after all three lookups have returned non-null
   * views.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton customBtnBack, @NonNull LinearLayout linearTitle,
      @NonNull TextView textCollectTitle) {
    this.rootView = rootView;
    this.customBtnBack = customBtnBack;
    this.linearTitle = linearTitle;
    this.textCollectTitle = textCollectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout itself; parent only lends
    // layout parameters. attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id holding the lookup that failed,
    // which the exception below reports.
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

      id = R.id.text_collect_title;
      TextView textCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCollectTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVideoBinding((ConstraintLayout) rootView, customBtnBack, linearTitle,
          textCollectTitle);
    }
    // Only the first missing view is named. If custom_btn_back is absent, the other two ids are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
