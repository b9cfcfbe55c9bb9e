/*
 * Binds thirteen child views of the activity_upload_copywriting layout to final fields under a
 * ConstraintLayout root: an agreement CheckBox, an upload Button, a back ImageButton, two nested
 * ConstraintLayouts, six TextViews and two EditTexts. Both inflate overloads build the tree and
 * hand it to bind, which resolves each id in alphabetical field order and only constructs the
 * binding when every one is found. If any id is missing, bind stops at the first gap and throws a
 * NullPointerException carrying that id's resource name. The binding holds no state beyond these
 * references; reading the EditTexts or the CheckBox is the caller's job.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class ActivityUploadCopywritingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CheckBox is only referenced here; its checked state is read or changed by the code using
   * the binding.
   */
  @NonNull
  public final CheckBox agreeUpload;

  @NonNull
  public final Button btnTextUpload;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * linearTitle is typed ConstraintLayout here, so the layout must declare a ConstraintLayout for
   * linear_title or the assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout linearTitle;

  @NonNull
  public final TextView textCopywritingTitle;

  /**
   * textFreeAns1 to textFreeAns3 are three separate TextViews, each bound to its own numbered id.
   */
  @NonNull
  public final TextView textFreeAns1;

  @NonNull
  public final TextView textFreeAns2;

  @NonNull
  public final TextView textFreeAns3;

  @NonNull
  public final TextView textMyCopywriting;

  @NonNull
  public final TextView textUploadTip;

  /**
   * uploadContent and uploadTitle are EditTexts; the binding never reads or clears their text.
   */
  @NonNull
  public final EditText uploadContent;

  @NonNull
  public final EditText uploadTitle;

  /**
   * Arguments are matched by position; with six TextViews in a row, swapping two at the call site
   * would compile yet bind the wrong views.
   */
  private ActivityUploadCopywritingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeUpload, @NonNull Button btnTextUpload,
      @NonNull ImageButton customBtnBack, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout linearTitle, @NonNull TextView textCopywritingTitle,
      @NonNull TextView textFreeAns1, @NonNull TextView textFreeAns2,
      @NonNull TextView textFreeAns3, @NonNull TextView textMyCopywriting,
      @NonNull TextView textUploadTip, @NonNull EditText uploadContent,
      @NonNull EditText uploadTitle) {
    this.rootView = rootView;
    this.agreeUpload = agreeUpload;
    this.btnTextUpload = btnTextUpload;
    this.customBtnBack = customBtnBack;
    this.headerLayout = headerLayout;
    this.linearTitle = linearTitle;
    this.textCopywritingTitle = textCopywritingTitle;
    this.textFreeAns1 = textFreeAns1;
    this.textFreeAns2 = textFreeAns2;
    this.textFreeAns3 = textFreeAns3;
    this.textMyCopywriting = textMyCopywriting;
    this.textUploadTip = textUploadTip;
    this.uploadContent = uploadContent;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCopywritingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCopywritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_upload_copywriting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCopywritingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups begin with agree_upload and continue alphabetically by field name, ending with
      // upload_title.
      id = R.id.agree_upload;
      CheckBox agreeUpload = ViewBindings.findChildViewById(rootView, id);
      if (agreeUpload == null) {
        break missingId;
      }

      id = R.id.btn_text_upload;
      Button btnTextUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnTextUpload == null) {
        break missingId;
      }

      id = R.id.custom_btn_back;
      ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (customBtnBack == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // header_layout and linear_title are both looked up as ConstraintLayout, each under its own
      // id.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.linear_title;
      ConstraintLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.text_copywriting_title;
      TextView textCopywritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCopywritingTitle == null) {
        break missingId;
      }

      // The three text_free_ans ids are checked in numeric order; if text_free_ans2 and
      // text_free_ans3 are both missing, only text_free_ans2 is reported.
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

      id = R.id.text_my_copywriting;
      TextView textMyCopywriting = ViewBindings.findChildViewById(rootView, id);
      if (textMyCopywriting == null) {
        break missingId;
      }

      id = R.id.text_upload_tip;
      TextView textUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (textUploadTip == null) {
        break missingId;
      }

      id = R.id.upload_content;
      // findChildViewById returns null when upload_content is not under rootView, which ends the
      // block at this point.
      EditText uploadContent = ViewBindings.findChildViewById(rootView, id);
      if (uploadContent == null) {
        break missingId;
      }

      id = R.id.upload_title;
      // upload_title is checked last, so it is reported only when all twelve earlier lookups
      // succeeded.
      EditText uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityUploadCopywritingBinding((ConstraintLayout) rootView, agreeUpload,
          btnTextUpload, customBtnBack, headerLayout, linearTitle, textCopywritingTitle,
          textFreeAns1, textFreeAns2, textFreeAns3, textMyCopywriting, textUploadTip, uploadContent,
          uploadTitle);
    }
    // id still holds the failed lookup's value; with header_layout and upload_content missing, the
    // message names header_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
