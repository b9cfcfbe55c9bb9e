/*
 * Binds the activity_zhuce layout by finding a WebView and an ImageButton under a ConstraintLayout
 * root and keeping them in final fields. Both inflate methods inflate the layout and then call
 * bind. bind looks up the two ids in order and either builds the binding or throws, naming the
 * first absent id.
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

public final class ActivityZhuceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView fuwuWeb;

  @NonNull
  public final ImageButton payBtnBack;

  private ActivityZhuceBinding(@NonNull ConstraintLayout rootView, @NonNull WebView fuwuWeb,
      @NonNull ImageButton payBtnBack) {
    this.rootView = rootView;
    this.fuwuWeb = fuwuWeb;
    this.payBtnBack = payBtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed to false in the inflater call, so the parent only supplies layout
    // params. When attachment is requested, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_zhuce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuceBinding bind(@NonNull View rootView) {
    int id;
    // If fuwu_web is missing, id still holds R.id.fuwu_web when the break fires, and pay_btn_back
    // is never searched.
    missingId: {
      id = R.id.fuwu_web;
      WebView fuwuWeb = ViewBindings.findChildViewById(rootView, id);
      if (fuwuWeb == null) {
        break missingId;
      }

      id = R.id.pay_btn_back;
      ImageButton payBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (payBtnBack == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityZhuceBinding((ConstraintLayout) rootView, fuwuWeb, payBtnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
