/*
 * Holds typed references to the eleven child views of the activity_free layout, plus its root.
 * Either inflate overload builds the layout and passes the root to bind. bind looks up each ID in
 * field order, and the first lookup that returns null jumps to the error, which names that ID.
 * After every lookup succeeds, the private constructor copies the views into final fields, and
 * getRoot returns the root ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class ActivityFreeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdVideo;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final TextView freeTotal;

  /**
   * A ConstraintLayout nested under rootView, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView textCopywritingTitle;

  /**
   * textFreeAns1, textFreeAns2 and textFreeAns3 come from text_free_ans1, text_free_ans2 and
   * text_free_ans3; because all three share a type, their order in the constructor call must match
   * the parameter order.
   */
  @NonNull
  public final TextView textFreeAns1;

  @NonNull
  public final TextView textFreeAns2;

  @NonNull
  public final TextView textFreeAns3;

  @NonNull
  public final TextView textFreeTip;

  /**
   * Private, so instances exist only after bind has found every view; all fields are final and set
   * once here.
   */
  private ActivityFreeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdVideo,
      @NonNull ImageView collectImage, @NonNull ImageButton customBtnBack,
      @NonNull TextView freeTotal, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout linearTitle, @NonNull TextView textCopywritingTitle,
      @NonNull TextView textFreeAns1, @NonNull TextView textFreeAns2,
      @NonNull TextView textFreeAns3, @NonNull TextView textFreeTip) {
    this.rootView = rootView;
    this.btnAdVideo = btnAdVideo;
    this.collectImage = collectImage;
    this.customBtnBack = customBtnBack;
    this.freeTotal = freeTotal;
    this.headerLayout = headerLayout;
    this.linearTitle = linearTitle;
    this.textCopywritingTitle = textCopywritingTitle;
    this.textFreeAns1 = textFreeAns1;
    this.textFreeAns2 = textFreeAns2;
    this.textFreeAns3 = textFreeAns3;
    this.textFreeTip = textFreeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params matching the parent, while attaching
    // is handled by the check below.
    View root = inflater.inflate(R.layout.activity_free, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.btn_ad_video;
      // The result is cast on assignment, so a view under btn_ad_video that is not a Button throws
      // ClassCastException rather than the missing-view error.
      Button btnAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnAdVideo == null) {
        break missingId;
      }

      id = R.id.collect_image;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.custom_btn_back;
      ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (customBtnBack == null) {
        break missingId;
      }

      // free_total is looked up fourth, so it is reported only if btn_ad_video, collect_image and
      // custom_btn_back were all found first.
      id = R.id.free_total;
      TextView freeTotal = ViewBindings.findChildViewById(rootView, id);
      if (freeTotal == null) {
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

      id = R.id.text_free_ans1;
      TextView textFreeAns1 = ViewBindings.findChildViewById(rootView, id);
      if (textFreeAns1 == null) {
        break missingId;
      }

      id = R.id.text_free_ans2;
      TextView textFreeAns2 = ViewBindings.findChildViewById(rootView, id);
      if (textFreeAns2 == null) {
        break missingId;
      }

      id = R.id.text_free_ans3;
      TextView textFreeAns3 = ViewBindings.findChildViewById(rootView, id);
      if (textFreeAns3 == null) {
        break missingId;
      }

      id = R.id.text_free_tip;
      TextView textFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (textFreeTip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException after all lookups have passed.
      return new ActivityFreeBinding((ConstraintLayout) rootView, btnAdVideo, collectImage,
          customBtnBack, freeTotal, headerLayout, linearTitle, textCopywritingTitle, textFreeAns1,
          textFreeAns2, textFreeAns3, textFreeTip);
    }
    // Reached only by a break, so id holds the first failed lookup: if text_free_ans2 and
    // text_free_tip were both absent, only text_free_ans2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
