/*
 * Binds the activity_privacy layout's two child views, a back ImageButton and a WebView, to final
 * fields under a ConstraintLayout root. Either inflate overload builds the tree and passes it to
 * bind, which constructs the binding only when both ids resolve and otherwise throws naming the
 * first missing one.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton payBtnBack;

  @NonNull
  public final WebView privacyWeb;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton payBtnBack, @NonNull WebView privacyWeb) {
    this.rootView = rootView;
    this.payBtnBack = payBtnBack;
    this.privacyWeb = privacyWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This layout reuses the pay_btn_back id, so the field keeps the name payBtnBack.
      id = R.id.pay_btn_back;
      ImageButton payBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (payBtnBack == null) {
        break missingId;
      }

      id = R.id.privacy_web;
      // The WebView is only located here; no page is loaded and no settings are changed.
      WebView privacyWeb = ViewBindings.findChildViewById(rootView, id);
      if (privacyWeb == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, payBtnBack, privacyWeb);
    }
    // When pay_btn_back is missing, privacy_web is never looked up, so only the first gap is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
