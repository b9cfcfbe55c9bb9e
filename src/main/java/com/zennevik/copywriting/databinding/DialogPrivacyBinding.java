/*
 * Exposes the dialog_privacy layout's two buttons, checkbox and two text views as typed final
 * fields over a LinearLayout root. inflate creates the tree and hands it to bind, which may also
 * be used on an existing root. bind finds each child by ID, and the first one that cannot be found
 * produces a NullPointerException with its resource name.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final TextView tvTitle;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnExit, @NonNull CheckBox cbAgree, @NonNull TextView tvPrivacyContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnExit = btnExit;
    this.cbAgree = cbAgree;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // Attaching is done by hand after inflating with attachToRoot false; a null parent here
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_confirm, btn_exit, cb_agree, tv_privacy_content, tv_title, and
    // id is updated before each one, so only the first missing ID in that order is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogPrivacyBinding((LinearLayout) rootView, btnConfirm, btnExit, cbAgree,
          tvPrivacyContent, tvTitle);
    }
    // getResourceName converts the failing ID into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
