/*
 * Holds typed references to the WebView and the back button in the activity_html layout, plus its
 * root. The inflate overloads create the layout and pass its root to bind. bind looks up html_web
 * and then image_btn_back, and either builds the holder or throws an error naming the first ID it
 * could not find.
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

public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView htmlWeb;

  /**
   * This screen's back button uses the ID image_btn_back, not custom_btn_back.
   */
  @NonNull
  public final ImageButton imageBtnBack;

  private ActivityHtmlBinding(@NonNull ConstraintLayout rootView, @NonNull WebView htmlWeb,
      @NonNull ImageButton imageBtnBack) {
    this.rootView = rootView;
    this.htmlWeb = htmlWeb;
    this.imageBtnBack = imageBtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.html_web;
      // A view under html_web that is not a WebView throws ClassCastException on assignment.
      WebView htmlWeb = ViewBindings.findChildViewById(rootView, id);
      if (htmlWeb == null) {
        break missingId;
      }

      id = R.id.image_btn_back;
      ImageButton imageBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnBack == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityHtmlBinding((ConstraintLayout) rootView, htmlWeb, imageBtnBack);
    }
    // If both IDs were absent, only html_web is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
