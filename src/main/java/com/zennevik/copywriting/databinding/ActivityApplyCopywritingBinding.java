/*
 * Wraps the inflated layout of the copywriting apply screen and exposes fourteen child views as
 * final fields, among them an editable title field, an apply button and a back button. inflate
 * builds the view tree and hands it to bind, and bind may also be called on a root built
 * elsewhere. bind resolves every child by id in a fixed order. A binding exists only if all
 * fourteen are found, so holders of an instance can use each field without null checks.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

/**
 * The constructor is private, so instances come only from bind, after every field has been found.
 */
public final class ActivityApplyCopywritingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applyImage;

  @NonNull
  public final ConstraintLayout applyLayout;

  @NonNull
  public final EditText applyTitle;

  @NonNull
  public final TextView applyTotal;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout linearTitle;

  @NonNull
  public final TextView textApplyList;

  @NonNull
  public final TextView textCopywritingTitle;

  @NonNull
  public final TextView textFreeAns1;

  @NonNull
  public final TextView textFreeAns2;

  @NonNull
  public final TextView textFreeAns3;

  @NonNull
  public final TextView textUploadTip;

  private ActivityApplyCopywritingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applyImage, @NonNull ConstraintLayout applyLayout,
      @NonNull EditText applyTitle, @NonNull TextView applyTotal, @NonNull Button btnApply,
      @NonNull ImageButton customBtnBack, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout linearTitle, @NonNull TextView textApplyList,
      @NonNull TextView textCopywritingTitle, @NonNull TextView textFreeAns1,
      @NonNull TextView textFreeAns2, @NonNull TextView textFreeAns3,
      @NonNull TextView textUploadTip) {
    this.rootView = rootView;
    this.applyImage = applyImage;
    this.applyLayout = applyLayout;
    this.applyTitle = applyTitle;
    this.applyTotal = applyTotal;
    this.btnApply = btnApply;
    this.customBtnBack = customBtnBack;
    this.headerLayout = headerLayout;
    this.linearTitle = linearTitle;
    this.textApplyList = textApplyList;
    this.textCopywritingTitle = textCopywritingTitle;
    this.textFreeAns1 = textFreeAns1;
    this.textFreeAns2 = textFreeAns2;
    this.textFreeAns3 = textFreeAns3;
    this.textUploadTip = textUploadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCopywritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCopywritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout parameters apply to the root without
    // attaching it. Attaching happens below only when asked, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_apply_copywriting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCopywritingBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup breaks out past the return to the exception, and id
    // still holds the id just searched.
    missingId: {
      id = R.id.apply_image;
      ImageView applyImage = ViewBindings.findChildViewById(rootView, id);
      if (applyImage == null) {
        break missingId;
      }

      id = R.id.apply_layout;
      // findChildViewById is generic, so the declared type here fixes the cast. A view with this
      // id but of another class would fail with a ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.apply_title;
      // applyTitle is bound as an EditText, the only editable view in this binding.
      EditText applyTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyTitle == null) {
        break missingId;
      }

      id = R.id.apply_total;
      TextView applyTotal = ViewBindings.findChildViewById(rootView, id);
      if (applyTotal == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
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
      ConstraintLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.text_apply_list;
      TextView textApplyList = ViewBindings.findChildViewById(rootView, id);
      if (textApplyList == null) {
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

      id = R.id.text_upload_tip;
      TextView textUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (textUploadTip == null) {
        break missingId;
      }

      // Reaching this point means all fourteen lookups returned non-null. The cast assumes the
      // layout's root is a ConstraintLayout.
      return new ActivityApplyCopywritingBinding((ConstraintLayout) rootView, applyImage,
          applyLayout, applyTitle, applyTotal, btnApply, customBtnBack, headerLayout, linearTitle,
          textApplyList, textCopywritingTitle, textFreeAns1, textFreeAns2, textFreeAns3,
          textUploadTip);
    }
    // getResourceName turns the integer id into its full resource name. For example, a missing
    // text_free_ans2 yields a name of the form package:id/text_free_ans2, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
