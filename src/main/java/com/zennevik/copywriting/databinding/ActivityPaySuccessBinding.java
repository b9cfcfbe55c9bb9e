/*
 * Binds the views of the activity_pay_success layout to final fields: a back ImageButton, an
 * UnderLineTextView from the app's custom package, and a tip TextView, all under a
 * ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind, which
 * looks up each child by id and fills the private constructor only if all three are found. Nothing
 * here sets text or listeners; callers work through the public fields.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.custom.UnderLineTextView;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton payBtnBack;

  @NonNull
  public final UnderLineTextView payBtnHome;

  @NonNull
  public final TextView payTip;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton payBtnBack, @NonNull UnderLineTextView payBtnHome,
      @NonNull TextView payTip) {
    this.rootView = rootView;
    this.payBtnBack = payBtnBack;
    this.payBtnHome = payBtnHome;
    this.payTip = payTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pay_btn_back;
      // findChildViewById searches under rootView, so a view that is absent, or present under
      // another id, yields null here.
      ImageButton payBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (payBtnBack == null) {
        break missingId;
      }

      id = R.id.pay_btn_home;
      UnderLineTextView payBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (payBtnHome == null) {
        break missingId;
      }

      id = R.id.pay_tip;
      TextView payTip = ViewBindings.findChildViewById(rootView, id);
      if (payTip == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, payBtnBack, payBtnHome,
          payTip);
    }
    // If only pay_tip is absent, id still holds its value from the last assignment, so the message
    // names pay_tip's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
