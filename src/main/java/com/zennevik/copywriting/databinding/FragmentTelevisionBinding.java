/*
 * Binds the six views of the fragment_television layout to final fields, including a list view of
 * the app's own BasicListView class and three text views. The inflate overloads build the layout
 * and pass its root to bind, which finds each view by ID below that root in a fixed order. It
 * returns a binding only if all six are found and otherwise throws a NullPointerException naming
 * the first missing ID.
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
import com.zennevik.copywriting.view.BasicListView;

public final class FragmentTelevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Declared as plain View, so any view class carrying line_view in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * Must be a BasicListView, or a subclass of it, in the layout; any other class fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final BasicListView televisionListView;

  @NonNull
  public final TextView textType1;

  @NonNull
  public final TextView textType2;

  @NonNull
  public final TextView textType3;

  private FragmentTelevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull View lineView,
      @NonNull BasicListView televisionListView, @NonNull TextView textType1,
      @NonNull TextView textType2, @NonNull TextView textType3) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.lineView = lineView;
    this.televisionListView = televisionListView;
    this.textType1 = textType1;
    this.textType2 = textType2;
    this.textType3 = textType3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because the root is then added to it.
   */
  @NonNull
  public static FragmentTelevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind, with parent used
    // only to derive layout parameters.
    View root = inflater.inflate(R.layout.fragment_television, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelevisionBinding bind(@NonNull View rootView) {
    // Keeps the ID being resolved so the error path can report the one that was not found.
    int id;
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.television_list_view;
      BasicListView televisionListView = ViewBindings.findChildViewById(rootView, id);
      if (televisionListView == null) {
        break missingId;
      }

      // The three text views are checked in ID order text_type_1, text_type_2, text_type_3, so if
      // only text_type_2 is absent the exception names text_type_2.
      id = R.id.text_type_1;
      TextView textType1 = ViewBindings.findChildViewById(rootView, id);
      if (textType1 == null) {
        break missingId;
      }

      id = R.id.text_type_2;
      TextView textType2 = ViewBindings.findChildViewById(rootView, id);
      if (textType2 == null) {
        break missingId;
      }

      id = R.id.text_type_3;
      TextView textType3 = ViewBindings.findChildViewById(rootView, id);
      if (textType3 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentTelevisionBinding((ConstraintLayout) rootView, headerLayout, lineView,
          televisionListView, textType1, textType2, textType3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
