/*
 * Binds the gather_item layout, a ConstraintLayout root holding one text view, to a typed object
 * whose bind method throws a NullPointerException naming gather_text if that view is absent.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class GatherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gatherText;

  /**
   * Called only by bind once gatherText has been found.
   */
  private GatherItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gatherText) {
    this.rootView = rootView;
    this.gatherText = gatherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater give the root layout parameters
   * from that parent without adding it; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static GatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatherItemBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.gather_text when the error path runs.
    int id;
    missingId: {
      id = R.id.gather_text;
      TextView gatherText = ViewBindings.findChildViewById(rootView, id);
      if (gatherText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new GatherItemBinding((ConstraintLayout) rootView, gatherText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
