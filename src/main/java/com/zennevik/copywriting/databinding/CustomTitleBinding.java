/*
 * Binds the custom_title layout, whose LinearLayout root holds an ImageButton. inflate builds the
 * tree, and bind resolves the button or throws a NullPointerException naming custom_btn_back if it
 * is absent.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class CustomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final LinearLayout linearTitle;

  private CustomTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton customBtnBack,
      @NonNull LinearLayout linearTitle) {
    this.rootView = rootView;
    this.customBtnBack = customBtnBack;
    this.linearTitle = linearTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which addView attaches below
    // when requested; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_btn_back;
      ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (customBtnBack == null) {
        break missingId;
      }

      // The linear title is the root view itself, so it comes from a cast rather than
      // findChildViewById, which searches only below the root; linearTitle and getRoot() therefore
      // return the same object.
      LinearLayout linearTitle = (LinearLayout) rootView;

      return new CustomTitleBinding((LinearLayout) rootView, customBtnBack, linearTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
