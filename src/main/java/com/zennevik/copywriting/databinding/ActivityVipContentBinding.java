/*
 * Binds the views of the activity_vip_content layout to typed, final fields so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree straight to bind.
 * bind resolves every required id once. The private constructor only stores what bind found, so
 * any instance that exists holds all fifteen views found under the ConstraintLayout root.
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

public final class ActivityVipContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a layout
   * whose top element is another type fails there with a ClassCastException and never reaches this
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once, by bind, from the id with the matching name, and is non-null in
   * any constructed binding.
   */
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
  public final RadioButton vipBtn1;

  @NonNull
  public final RadioButton vipBtn2;

  @NonNull
  public final RadioButton vipBtn3;

  @NonNull
  public final RadioGroup vipRadioGroup;

  /**
   * Private so that bind is the only way to create an instance. It stores references without
   * checking them and relies on bind having already rejected nulls.
   */
  private ActivityVipContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVipPay,
      @NonNull ImageView collectImage, @NonNull ImageButton customBtnBack,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout linearTitle,
      @NonNull TextView textCopywritingTitle, @NonNull TextView textTip,
      @NonNull TextView textTipContent, @NonNull TextView textTipVip1,
      @NonNull TextView textTipVip2, @NonNull TextView textTipVip3, @NonNull RadioButton vipBtn1,
      @NonNull RadioButton vipBtn2, @NonNull RadioButton vipBtn3,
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
    this.vipBtn1 = vipBtn1;
    this.vipBtn2 = vipBtn2;
    this.vipBtn3 = vipBtn3;
    this.vipRadioGroup = vipRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes produce no
   * LayoutParams until something adds the root to a container.
   */
  @NonNull
  public static ActivityVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is fixed to false here, so the inflater can build layout
    // params from the parent's type without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_vip_content, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so a parent is
    // required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipContentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that when the labeled block is left early it
    // still names the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that one is
    // reported even if later ones are also missing. For example, if btn_vip_pay is found but
    // collect_image is not, id is left at R.id.collect_image, the break skips the constructor, and
    // the message ends with that id's resource name in package:id/collect_image form.
    missingId: {
      id = R.id.btn_vip_pay;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The generic return type is inferred from the assignment, so a view of the wrong class at
      // this id fails here with a ClassCastException.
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

      id = R.id.vip_radio_group;
      RadioGroup vipRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipRadioGroup == null) {
        break missingId;
      }

      // Reached only when every one of the fifteen lookups found a view.
      return new ActivityVipContentBinding((ConstraintLayout) rootView, btnVipPay, collectImage,
          customBtnBack, headerLayout, linearTitle, textCopywritingTitle, textTip, textTipContent,
          textTipVip1, textTipVip2, textTipVip3, vipBtn1, vipBtn2, vipBtn3, vipRadioGroup);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the exception
    // text names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
