/*
 * Wraps the apply list screen's inflated layout, exposing its list view, back button, title
 * container and title text. inflate builds the tree and delegates to bind. bind finds the four
 * children by id in order and returns a binding only when all exist; otherwise it throws with the
 * name of the first id not found.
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

public final class ActivityApplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicListView applyListView;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView textCopywritingTitle;

  /**
   * The constructor is private, so each instance comes from bind with all four views already
   * checked non-null.
   */
  private ActivityApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicListView applyListView, @NonNull ImageButton customBtnBack,
      @NonNull LinearLayout linearTitle, @NonNull TextView textCopywritingTitle) {
    this.rootView = rootView;
    this.applyListView = applyListView;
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
  public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attachment is done manually below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_list_view;
      BasicListView applyListView = ViewBindings.findChildViewById(rootView, id);
      if (applyListView == null) {
        break missingId;
      }

      id = R.id.custom_btn_back;
      ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (customBtnBack == null) {
        break missingId;
      }

      id = R.id.linear_title;
      // linear_title is bound as a LinearLayout here, so a layout whose view with that id is
      // another class would fail this assignment with a ClassCastException.
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.text_copywriting_title;
      TextView textCopywritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCopywritingTitle == null) {
        break missingId;
      }

      return new ActivityApplyListBinding((ConstraintLayout) rootView, applyListView, customBtnBack,
          linearTitle, textCopywritingTitle);
    }
    // This is reached only by a break, and id holds the last id tried. For example, a missing
    // custom_btn_back is reported even if linear_title is also absent, since it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
