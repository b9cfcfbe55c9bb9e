/*
 * Gives typed access to the fragment_film layout: a BasicListView, a header ConstraintLayout, a
 * plain view and thirteen text views under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which resolves each of the sixteen children by ID and builds the immutable
 * holder. Lookups stop at the first child not found, and bind then throws a NullPointerException
 * naming that child's ID.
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

public final class FragmentFilmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicListView filmListView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Typed as plain View, so any view class carrying line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * The thirteen text views are held in separate fields named by number, not in an array, so code
   * that treats them as a group must list each one.
   */
  @NonNull
  public final TextView textType1;

  @NonNull
  public final TextView textType10;

  @NonNull
  public final TextView textType11;

  @NonNull
  public final TextView textType12;

  @NonNull
  public final TextView textType13;

  @NonNull
  public final TextView textType2;

  @NonNull
  public final TextView textType3;

  @NonNull
  public final TextView textType4;

  @NonNull
  public final TextView textType5;

  @NonNull
  public final TextView textType6;

  @NonNull
  public final TextView textType7;

  @NonNull
  public final TextView textType8;

  @NonNull
  public final TextView textType9;

  /**
   * Parameters follow the order 1, 10, 11, 12, 13, then 2 through 9, rather than numeric order;
   * callers pass arguments in that same order.
   */
  private FragmentFilmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicListView filmListView, @NonNull ConstraintLayout headerLayout,
      @NonNull View lineView, @NonNull TextView textType1, @NonNull TextView textType10,
      @NonNull TextView textType11, @NonNull TextView textType12, @NonNull TextView textType13,
      @NonNull TextView textType2, @NonNull TextView textType3, @NonNull TextView textType4,
      @NonNull TextView textType5, @NonNull TextView textType6, @NonNull TextView textType7,
      @NonNull TextView textType8, @NonNull TextView textType9) {
    this.rootView = rootView;
    this.filmListView = filmListView;
    this.headerLayout = headerLayout;
    this.lineView = lineView;
    this.textType1 = textType1;
    this.textType10 = textType10;
    this.textType11 = textType11;
    this.textType12 = textType12;
    this.textType13 = textType13;
    this.textType2 = textType2;
    this.textType3 = textType3;
    this.textType4 = textType4;
    this.textType5 = textType5;
    this.textType6 = textType6;
    this.textType7 = textType7;
    this.textType8 = textType8;
    this.textType9 = textType9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; passing parent still lets its
    // layout params be resolved.
    View root = inflater.inflate(R.layout.fragment_film, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilmBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it on the failing ID. Because text
    // views are searched in the order 1, 10, 11, 12, 13, 2 through 9, if text_type_2 and
    // text_type_10 are both missing, text_type_10 is the one reported.
    missingId: {
      id = R.id.film_list_view;
      // The generic lookup casts to the assigned type, so a view with this ID that is not a
      // BasicListView causes a ClassCastException rather than the missing-ID error.
      BasicListView filmListView = ViewBindings.findChildViewById(rootView, id);
      if (filmListView == null) {
        break missingId;
      }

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

      id = R.id.text_type_1;
      TextView textType1 = ViewBindings.findChildViewById(rootView, id);
      if (textType1 == null) {
        break missingId;
      }

      id = R.id.text_type_10;
      TextView textType10 = ViewBindings.findChildViewById(rootView, id);
      if (textType10 == null) {
        break missingId;
      }

      id = R.id.text_type_11;
      TextView textType11 = ViewBindings.findChildViewById(rootView, id);
      if (textType11 == null) {
        break missingId;
      }

      id = R.id.text_type_12;
      TextView textType12 = ViewBindings.findChildViewById(rootView, id);
      if (textType12 == null) {
        break missingId;
      }

      id = R.id.text_type_13;
      TextView textType13 = ViewBindings.findChildViewById(rootView, id);
      if (textType13 == null) {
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

      id = R.id.text_type_4;
      TextView textType4 = ViewBindings.findChildViewById(rootView, id);
      if (textType4 == null) {
        break missingId;
      }

      id = R.id.text_type_5;
      TextView textType5 = ViewBindings.findChildViewById(rootView, id);
      if (textType5 == null) {
        break missingId;
      }

      id = R.id.text_type_6;
      TextView textType6 = ViewBindings.findChildViewById(rootView, id);
      if (textType6 == null) {
        break missingId;
      }

      id = R.id.text_type_7;
      TextView textType7 = ViewBindings.findChildViewById(rootView, id);
      if (textType7 == null) {
        break missingId;
      }

      id = R.id.text_type_8;
      TextView textType8 = ViewBindings.findChildViewById(rootView, id);
      if (textType8 == null) {
        break missingId;
      }

      id = R.id.text_type_9;
      TextView textType9 = ViewBindings.findChildViewById(rootView, id);
      if (textType9 == null) {
        break missingId;
      }

      // Thirteen arguments share the TextView type, so a swapped pair here would compile but wire
      // text views to the wrong fields; the order must match the constructor.
      return new FragmentFilmBinding((ConstraintLayout) rootView, filmListView, headerLayout,
          lineView, textType1, textType10, textType11, textType12, textType13, textType2, textType3,
          textType4, textType5, textType6, textType7, textType8, textType9);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
