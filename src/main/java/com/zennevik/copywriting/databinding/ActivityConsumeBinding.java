/*
 * Holds typed references to the views of the activity_consume layout, so callers do not have to
 * look each one up again. Both inflate overloads build the layout from R.layout.activity_consume
 * and hand its root to bind. bind looks up four child IDs in a fixed order and either builds the
 * holder or throws an error naming the first ID it could not find. getRoot returns the
 * ConstraintLayout at the top of that tree.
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

public final class ActivityConsumeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicListView consumeListView;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView textCopywritingTitle;

  private ActivityConsumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicListView consumeListView, @NonNull ImageButton customBtnBack,
      @NonNull LinearLayout linearTitle, @NonNull TextView textCopywritingTitle) {
    this.rootView = rootView;
    this.consumeListView = consumeListView;
    this.customBtnBack = customBtnBack;
    this.linearTitle = linearTitle;
    this.textCopywritingTitle = textCopywritingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent,
    // while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_consume, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.consume_list_view;
      // The generic result is cast on assignment, so a view of a different class under this ID
      // throws ClassCastException here rather than the missing-view error.
      BasicListView consumeListView = ViewBindings.findChildViewById(rootView, id);
      if (consumeListView == null) {
        break missingId;
      }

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

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityConsumeBinding((ConstraintLayout) rootView, consumeListView,
          customBtnBack, linearTitle, textCopywritingTitle);
    }
    // This point is reached only through a break, so id still holds the failed ID; if linear_title
    // and text_copywriting_title were both absent, only linear_title would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
