/*
 * Binds the activity_search_result layout's four child views to final fields under a
 * ConstraintLayout root: a back ImageButton, a title LinearLayout, a BasicListView from the app's
 * view package and a title TextView. Both inflate overloads build the tree and delegate to bind,
 * which resolves the ids in field-name order and stops at the first one not found. The binding
 * only holds references, so filling the list or title is left to whoever uses it.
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
import com.zennevik.copywriting.view.BasicListView;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final LinearLayout linearTitle;

  /**
   * Typed as the app's BasicListView, so the layout must declare that class for search_list_view
   * or the assignment in bind fails.
   */
  @NonNull
  public final BasicListView searchListView;

  @NonNull
  public final TextView textSearchTitle;

  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton customBtnBack, @NonNull LinearLayout linearTitle,
      @NonNull BasicListView searchListView, @NonNull TextView textSearchTitle) {
    this.rootView = rootView;
    this.customBtnBack = customBtnBack;
    this.linearTitle = linearTitle;
    this.searchListView = searchListView;
    this.textSearchTitle = textSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards; attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view fails with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical field order: custom_btn_back, linear_title, search_list_view,
      // text_search_title.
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

      id = R.id.search_list_view;
      // findChildViewById returns null if search_list_view is absent anywhere under rootView,
      // which ends the block early.
      BasicListView searchListView = ViewBindings.findChildViewById(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      id = R.id.text_search_title;
      TextView textSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSearchTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, customBtnBack,
          linearTitle, searchListView, textSearchTitle);
    }
    // If both linear_title and text_search_title are missing, id holds linear_title because the
    // block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
