/*
 * Holds typed references to the three child views of the activity_feedback layout, plus its root.
 * The inflate overloads create the layout and pass its root to bind. bind looks up btn_tijiao,
 * feedback_content and text_1 in that order, then either builds the holder or throws with the
 * first ID that was not found.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTijiao;

  @NonNull
  public final EditText feedbackContent;

  /**
   * Bound from the ID text_1; the field name drops the underscore.
   */
  @NonNull
  public final TextView text1;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTijiao,
      @NonNull EditText feedbackContent, @NonNull TextView text1) {
    this.rootView = rootView;
    this.btnTijiao = btnTijiao;
    this.feedbackContent = feedbackContent;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.btn_tijiao;
      Button btnTijiao = ViewBindings.findChildViewById(rootView, id);
      if (btnTijiao == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      // feedbackContent is typed as EditText, so a plain TextView under this ID throws
      // ClassCastException on assignment.
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnTijiao, feedbackContent,
          text1);
    }
    // id holds the ID that failed; if feedback_content and text_1 were both absent, only
    // feedback_content is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
