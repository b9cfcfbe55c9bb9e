/*
 * Binds the basic_list_header layout, which has a LinearLayout root holding an arrow ImageView, a
 * ProgressBar and two TextViews. The single-argument inflate delegates to the three-argument one.
 * That method inflates the layout, adds the root to the parent if asked, then calls bind. bind
 * looks up the four ids in field order. Success yields a binding with all fields set, and failure
 * throws a NullPointerException naming the first absent id.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class BasicListHeaderBinding implements ViewBinding {
  /**
   * The root's type must match the layout's top element, because bind casts to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerArrowImageView;

  @NonNull
  public final TextView headerLastUpdatedTextView;

  @NonNull
  public final ProgressBar headerProgressBar;

  @NonNull
  public final TextView headerTipsTextView;

  /**
   * Reached only through bind, which has already checked that each view exists.
   */
  private BasicListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerArrowImageView, @NonNull TextView headerLastUpdatedTextView,
      @NonNull ProgressBar headerProgressBar, @NonNull TextView headerTipsTextView) {
    this.rootView = rootView;
    this.headerArrowImageView = headerArrowImageView;
    this.headerLastUpdatedTextView = headerLastUpdatedTextView;
    this.headerProgressBar = headerProgressBar;
    this.headerTipsTextView = headerTipsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed to false in the inflater call, so the parent only shapes layout params.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.basic_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If header_arrow_image_view exists but header_last_updated_text_view does not, id becomes
    // R.id.header_last_updated_text_view and the break fires. Neither header_progress_bar nor
    // header_tips_text_view is searched.
    missingId: {
      id = R.id.header_arrow_image_view;
      ImageView headerArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerArrowImageView == null) {
        break missingId;
      }

      id = R.id.header_last_updated_text_view;
      TextView headerLastUpdatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerLastUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.header_progress_bar;
      ProgressBar headerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (headerProgressBar == null) {
        break missingId;
      }

      id = R.id.header_tips_text_view;
      TextView headerTipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTipsTextView == null) {
        break missingId;
      }

      return new BasicListHeaderBinding((LinearLayout) rootView, headerArrowImageView,
          headerLastUpdatedTextView, headerProgressBar, headerTipsTextView);
    }
    // Turns the stored id into its package:type/name string so the exception text names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
