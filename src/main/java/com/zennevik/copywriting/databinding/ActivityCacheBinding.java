/*
 * Wraps the inflated layout of the cache screen and exposes ten of its children as final fields,
 * including a button, an image, a progress bar, a back button and several text views. inflate
 * creates the view tree and finishes by calling bind, and bind can also take a root from
 * elsewhere. bind checks the ten ids one by one in a fixed order. It constructs the binding only
 * after every lookup succeeds, so each field of a returned instance is non-null.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

/**
 * Construction goes only through bind, because the constructor is private.
 */
public final class ActivityCacheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCache;

  @NonNull
  public final ImageView cacheImage;

  @NonNull
  public final ProgressBar cachePro;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView textCache;

  @NonNull
  public final TextView textCopywritingTitle;

  @NonNull
  public final TextView textFreeAns1;

  @NonNull
  public final TextView textFreeTip;

  private ActivityCacheBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCache,
      @NonNull ImageView cacheImage, @NonNull ProgressBar cachePro,
      @NonNull ImageButton customBtnBack, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout linearTitle, @NonNull TextView textCache,
      @NonNull TextView textCopywritingTitle, @NonNull TextView textFreeAns1,
      @NonNull TextView textFreeTip) {
    this.rootView = rootView;
    this.btnCache = btnCache;
    this.cacheImage = cacheImage;
    this.cachePro = cachePro;
    this.customBtnBack = customBtnBack;
    this.headerLayout = headerLayout;
    this.linearTitle = linearTitle;
    this.textCache = textCache;
    this.textCopywritingTitle = textCopywritingTitle;
    this.textFreeAns1 = textFreeAns1;
    this.textFreeTip = textFreeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCacheBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return. id is assigned before
    // each search, so it names the view that failed.
    missingId: {
      id = R.id.btn_cache;
      Button btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.cache_image;
      ImageView cacheImage = ViewBindings.findChildViewById(rootView, id);
      if (cacheImage == null) {
        break missingId;
      }

      id = R.id.cache_pro;
      // cachePro is typed as ProgressBar, and the generic lookup casts to whatever type is
      // declared. The view with this id must therefore be a ProgressBar or a subclass.
      ProgressBar cachePro = ViewBindings.findChildViewById(rootView, id);
      if (cachePro == null) {
        break missingId;
      }

      id = R.id.custom_btn_back;
      ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (customBtnBack == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.linear_title;
      // In this layout linear_title is a LinearLayout, while in the apply copywriting layout it is
      // a ConstraintLayout. Each layout fixes its own types, so the same id can bind to different
      // classes across screens.
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.text_cache;
      TextView textCache = ViewBindings.findChildViewById(rootView, id);
      if (textCache == null) {
        break missingId;
      }

      id = R.id.text_copywriting_title;
      TextView textCopywritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCopywritingTitle == null) {
        break missingId;
      }

      id = R.id.text_free_ans1;
      TextView textFreeAns1 = ViewBindings.findChildViewById(rootView, id);
      if (textFreeAns1 == null) {
        break missingId;
      }

      id = R.id.text_free_tip;
      TextView textFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (textFreeTip == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed, and the cast assumes the layout's root
      // is a ConstraintLayout.
      return new ActivityCacheBinding((ConstraintLayout) rootView, btnCache, cacheImage, cachePro,
          customBtnBack, headerLayout, linearTitle, textCache, textCopywritingTitle, textFreeAns1,
          textFreeTip);
    }
    // getResourceName gives the id's full name, for example package:id/cache_pro when the progress
    // bar is missing, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
