/*
 * Binds the activity_video_old layout's root and three child views to final fields: a back button,
 * a title row and its text. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks each child up by id in a fixed order and constructs the binding only once all three
 * are found; a missing view stops it with a NullPointerException carrying the view's resource
 * name.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class ActivityVideoOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView textCollectTitle;

  /**
   * Reachable only from bind, so the three child fields are never null once an instance exists.
   */
  private ActivityVideoOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton customBtnBack, @NonNull LinearLayout linearTitle,
      @NonNull TextView textCollectTitle) {
    this.rootView = rootView;
    this.customBtnBack = customBtnBack;
    this.linearTitle = linearTitle;
    this.textCollectTitle = textCollectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching afterwards keeps
    // the layout root, not the parent, as the view handed to bind. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves through this label with id set to the failing view's id, so the
    // code after the block can report it.
    missingId: {
      id = R.id.custom_btn_back;
      ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (customBtnBack == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.text_collect_title;
      TextView textCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCollectTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ActivityVideoOldBinding((ConstraintLayout) rootView, customBtnBack, linearTitle,
          textCollectTitle);
    }
    // The resulting message ends with the full resource name of the first missing view, for
    // example one ending in id/text_collect_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
