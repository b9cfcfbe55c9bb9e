/*
 * Binds the activity_vip layout's root and seventeen child views to final fields. These are a pay
 * button, an image, a back button, a header and title row, six text views, four radio buttons and
 * a radio group. The inflate overloads inflate the layout and pass its root to bind. bind runs all
 * seventeen lookups in a fixed order and constructs the binding only when each one succeeds. The
 * first missing view ends the process with a NullPointerException carrying that view's resource
 * name.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVipPay;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ImageButton customBtnBack;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView textCopywritingTitle;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTipContent;

  @NonNull
  public final TextView textTipVip1;

  @NonNull
  public final TextView textTipVip2;

  @NonNull
  public final TextView textTipVip3;

  @NonNull
  public final TextView textTipVip4;

  /**
   * The four radio buttons and the radio group are stored as separate fields. bind requires all
   * five to exist, but nothing here checks whether the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton vipBtn1;

  @NonNull
  public final RadioButton vipBtn2;

  @NonNull
  public final RadioButton vipBtn3;

  @NonNull
  public final RadioButton vipBtn4;

  @NonNull
  public final RadioGroup vipRadioGroup;

  /**
   * Private, so bind is the only caller, and all seventeen references have already been checked
   * for null.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVipPay,
      @NonNull ImageView collectImage, @NonNull ImageButton customBtnBack,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout linearTitle,
      @NonNull TextView textCopywritingTitle, @NonNull TextView textTip,
      @NonNull TextView textTipContent, @NonNull TextView textTipVip1, @NonNull TextView textTipVip2,
      @NonNull TextView textTipVip3, @NonNull TextView textTipVip4, @NonNull RadioButton vipBtn1,
      @NonNull RadioButton vipBtn2, @NonNull RadioButton vipBtn3, @NonNull RadioButton vipBtn4,
      @NonNull RadioGroup vipRadioGroup) {
    this.rootView = rootView;
    this.btnVipPay = btnVipPay;
    this.collectImage = collectImage;
    this.customBtnBack = customBtnBack;
    this.headerLayout = headerLayout;
    this.linearTitle = linearTitle;
    this.textCopywritingTitle = textCopywritingTitle;
    this.textTip = textTip;
    this.textTipContent = textTipContent;
    this.textTipVip1 = textTipVip1;
    this.textTipVip2 = textTipVip2;
    this.textTipVip3 = textTipVip3;
    this.textTipVip4 = textTipVip4;
    this.vipBtn1 = vipBtn1;
    this.vipBtn2 = vipBtn2;
    this.vipBtn3 = vipBtn3;
    this.vipBtn4 = vipBtn4;
    this.vipRadioGroup = vipRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, which the caller shows or attaches.
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value handed to bind is the layout root itself. A parent,
    // when given, contributes only layout parameters, and attaching happens afterwards only if
    // requested. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and any null breaks out of this block with id still set to the
    // failing view's id. If vip_btn_3 and vip_radio_group are both absent, only vip_btn_3 is
    // reported because the group is never looked up.
    missingId: {
      id = R.id.btn_vip_pay;
      Button btnVipPay = ViewBindings.findChildViewById(rootView, id);
      if (btnVipPay == null) {
        break missingId;
      }

      id = R.id.collect_image;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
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
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.text_copywriting_title;
      TextView textCopywritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCopywritingTitle == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_tip_content;
      TextView textTipContent = ViewBindings.findChildViewById(rootView, id);
      if (textTipContent == null) {
        break missingId;
      }

      id = R.id.text_tip_vip1;
      TextView textTipVip1 = ViewBindings.findChildViewById(rootView, id);
      if (textTipVip1 == null) {
        break missingId;
      }

      id = R.id.text_tip_vip2;
      TextView textTipVip2 = ViewBindings.findChildViewById(rootView, id);
      if (textTipVip2 == null) {
        break missingId;
      }

      id = R.id.text_tip_vip3;
      TextView textTipVip3 = ViewBindings.findChildViewById(rootView, id);
      if (textTipVip3 == null) {
        break missingId;
      }

      id = R.id.text_tip_vip4;
      TextView textTipVip4 = ViewBindings.findChildViewById(rootView, id);
      if (textTipVip4 == null) {
        break missingId;
      }

      id = R.id.vip_btn_1;
      RadioButton vipBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn1 == null) {
        break missingId;
      }

      id = R.id.vip_btn_2;
      RadioButton vipBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn2 == null) {
        break missingId;
      }

      id = R.id.vip_btn_3;
      RadioButton vipBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn3 == null) {
        break missingId;
      }

      id = R.id.vip_btn_4;
      RadioButton vipBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn4 == null) {
        break missingId;
      }

      id = R.id.vip_radio_group;
      // The group is the last lookup, so it is checked only after the pay button, the image, the
      // header views, all six text views and all four radio buttons were found.
      RadioGroup vipRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipRadioGroup == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null views. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVipBinding((ConstraintLayout) rootView, btnVipPay, collectImage,
          customBtnBack, headerLayout, linearTitle, textCopywritingTitle, textTip, textTipContent,
          textTipVip1, textTipVip2, textTipVip3, textTipVip4, vipBtn1, vipBtn2, vipBtn3, vipBtn4,
          vipRadioGroup);
    }
    // Converts the numeric id into its package:id/name form so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
