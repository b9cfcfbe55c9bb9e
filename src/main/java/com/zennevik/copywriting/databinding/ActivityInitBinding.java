/*
 * Holds typed references to the six child views of the activity_init layout: one button, two
 * images and three texts. The inflate overloads create the layout and pass its root to bind. bind
 * looks up the IDs in field order and throws, naming the ID, at the first one that returns no
 * view. If every lookup succeeds, it builds the holder, whose fields are final and set only in the
 * constructor.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class ActivityInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from btn_reconnect; it is the only button this binding exposes.
   */
  @NonNull
  public final Button btnReconnect;

  /**
   * initImg1 and initImg2 come from init_img_1 and init_img_2; the field names drop the
   * underscores.
   */
  @NonNull
  public final ImageView initImg1;

  @NonNull
  public final ImageView initImg2;

  @NonNull
  public final TextView initText1;

  @NonNull
  public final TextView initText2;

  @NonNull
  public final TextView initText3;

  /**
   * Private, so instances come only from bind. initText1, initText2 and initText3 share a type, so
   * their order in the call must match this parameter list.
   */
  private ActivityInitBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReconnect,
      @NonNull ImageView initImg1, @NonNull ImageView initImg2, @NonNull TextView initText1,
      @NonNull TextView initText2, @NonNull TextView initText3) {
    this.rootView = rootView;
    this.btnReconnect = btnReconnect;
    this.initImg1 = initImg1;
    this.initImg2 = initImg2;
    this.initText1 = initText1;
    this.initText2 = initText2;
    this.initText3 = initText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_init, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.btn_reconnect;
      // The generic result is cast on assignment, so a view of another class under this ID throws
      // ClassCastException rather than the missing-view error.
      Button btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = R.id.init_img_1;
      ImageView initImg1 = ViewBindings.findChildViewById(rootView, id);
      if (initImg1 == null) {
        break missingId;
      }

      id = R.id.init_img_2;
      ImageView initImg2 = ViewBindings.findChildViewById(rootView, id);
      if (initImg2 == null) {
        break missingId;
      }

      id = R.id.init_text_1;
      TextView initText1 = ViewBindings.findChildViewById(rootView, id);
      if (initText1 == null) {
        break missingId;
      }

      id = R.id.init_text_2;
      TextView initText2 = ViewBindings.findChildViewById(rootView, id);
      if (initText2 == null) {
        break missingId;
      }

      id = R.id.init_text_3;
      TextView initText3 = ViewBindings.findChildViewById(rootView, id);
      if (initText3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityInitBinding((ConstraintLayout) rootView, btnReconnect, initImg1, initImg2,
          initText1, initText2, initText3);
    }
    // id holds the first failed lookup: if init_img_2 and init_text_3 were both absent, the check
    // stops at init_img_2 and names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
