/*
 * Binds the basic_list_footer layout, whose LinearLayout root holds a ProgressBar and a TextView.
 * Whether the layout is inflated on its own or against a parent, the result goes through bind.
 * bind resolves both ids and throws a NullPointerException naming the first one it cannot find.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class BasicListFooterBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type, and bind fails with a ClassCastException
   * if the inflated root is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar footerProgressBar;

  @NonNull
  public final TextView footerTextView;

  private BasicListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar footerProgressBar, @NonNull TextView footerTextView) {
    this.rootView = rootView;
    this.footerProgressBar = footerProgressBar;
    this.footerTextView = footerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the layout get no LayoutParams until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicListFooterBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the error code below, with id still set
    // to the id that was not found.
    missingId: {
      id = R.id.footer_progress_bar;
      ProgressBar footerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (footerProgressBar == null) {
        break missingId;
      }

      id = R.id.footer_text_view;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      return new BasicListFooterBinding((LinearLayout) rootView, footerProgressBar,
          footerTextView);
    }
    // Only reached through a break. The resource name of the failing id is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
