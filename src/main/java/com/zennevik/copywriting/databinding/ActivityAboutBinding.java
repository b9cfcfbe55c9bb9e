/*
 * Wraps the about screen's inflated layout and exposes its image and four text views as fields.
 * Callers either call inflate, which finishes by calling bind, or pass an existing root to bind
 * directly. bind looks up each required child by id in a fixed order. It then either returns a
 * binding holding all of them or throws, naming the first id it could not find.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutImg1;

  @NonNull
  public final TextView aboutText1;

  @NonNull
  public final TextView coText;

  @NonNull
  public final TextView systemText;

  @NonNull
  public final TextView versionText;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aboutImg1,
      @NonNull TextView aboutText1, @NonNull TextView coText, @NonNull TextView systemText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.aboutImg1 = aboutImg1;
    this.aboutText1 = aboutText1;
    this.coText = coText;
    this.systemText = systemText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching is done by hand below, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found. For example, if both co_text and version_text are absent, the
    // exception names co_text because it is checked first.
    missingId: {
      id = R.id.about_img_1;
      ImageView aboutImg1 = ViewBindings.findChildViewById(rootView, id);
      if (aboutImg1 == null) {
        break missingId;
      }

      id = R.id.about_text_1;
      TextView aboutText1 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText1 == null) {
        break missingId;
      }

      id = R.id.co_text;
      TextView coText = ViewBindings.findChildViewById(rootView, id);
      if (coText == null) {
        break missingId;
      }

      id = R.id.system_text;
      TextView systemText = ViewBindings.findChildViewById(rootView, id);
      if (systemText == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The binding is reached only when all five lookups succeeded, and the cast requires the
      // layout's root to be a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutImg1, aboutText1, coText,
          systemText, versionText);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
