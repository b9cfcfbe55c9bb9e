/*
 * Binds the view tree of R.layout.activity_pay to fifteen typed references: a pay button, a back
 * image button, two images, a title LinearLayout, a RadioGroup, two RadioButtons and seven text
 * views. Both inflate overloads funnel into bind, which may also receive a root inflated
 * elsewhere. bind searches under the root for each ID in field order and creates the object only
 * when all fifteen are present, so no public field is ever null. The first absent ID aborts with a
 * NullPointerException naming it.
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

/**
 * A view binding class for the XML R.layout.activity_pay,
 * allowing access to all Views with IDs within this layout.
 */
public final class ActivityPayBinding implements ViewBinding {
    /**
     * The object handed to bind, typed as ConstraintLayout by the cast in bind and exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view field with the ID: R.id.btn_pay
     */
    @NonNull
    public final Button btnPay;

    /**
     * The view field with the ID: R.id.custom_btn_back
     */
    @NonNull
    public final ImageButton customBtnBack;

    /**
     * The view field with the ID: R.id.img_alipay
     */
    @NonNull
    public final ImageView imgAlipay;

    /**
     * The view field with the ID: R.id.img_wxpay
     */
    @NonNull
    public final ImageView imgWxpay;

    /**
     * The view field with the ID: R.id.linear_title
     */
    @NonNull
    public final LinearLayout linearTitle;

    /**
     * The view field with the ID: R.id.pay_group
     */
    @NonNull
    public final RadioGroup payGroup;

    /**
     * The view field with the ID: R.id.pay_radio_1
     */
    @NonNull
    public final RadioButton payRadio1;

    /**
     * The view field with the ID: R.id.pay_radio_2
     */
    @NonNull
    public final RadioButton payRadio2;

    /**
     * The view field with the ID: R.id.text_amount
     */
    @NonNull
    public final TextView textAmount;

    /**
     * The view field with the ID: R.id.text_copywriting_title
     */
    @NonNull
    public final TextView textCopywritingTitle;

    /**
     * The view field with the ID: R.id.text_pay_type
     */
    @NonNull
    public final TextView textPayType;

    /**
     * The view field with the ID: R.id.text_tip_content
     */
    @NonNull
    public final TextView textTipContent;

    /**
     * The view field with the ID: R.id.text_tip_limit
     */
    @NonNull
    public final TextView textTipLimit;

    /**
     * The view field with the ID: R.id.tip_pay_1
     */
    @NonNull
    public final TextView tipPay1;

    /**
     * The view field with the ID: R.id.tip_pay_2
     */
    @NonNull
    public final TextView tipPay2;

    /**
     * Private and assignment-only; bind is its sole caller and guarantees every argument is
     * non-null.
     */
    private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
            @NonNull ImageButton customBtnBack, @NonNull ImageView imgAlipay,
            @NonNull ImageView imgWxpay, @NonNull LinearLayout linearTitle,
            @NonNull RadioGroup payGroup, @NonNull RadioButton payRadio1,
            @NonNull RadioButton payRadio2, @NonNull TextView textAmount,
            @NonNull TextView textCopywritingTitle, @NonNull TextView textPayType,
            @NonNull TextView textTipContent, @NonNull TextView textTipLimit,
            @NonNull TextView tipPay1, @NonNull TextView tipPay2) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.customBtnBack = customBtnBack;
        this.imgAlipay = imgAlipay;
        this.imgWxpay = imgWxpay;
        this.linearTitle = linearTitle;
        this.payGroup = payGroup;
        this.payRadio1 = payRadio1;
        this.payRadio2 = payRadio2;
        this.textAmount = textAmount;
        this.textCopywritingTitle = textCopywritingTitle;
        this.textPayType = textPayType;
        this.textTipContent = textTipContent;
        this.textTipLimit = textTipLimit;
        this.tipPay1 = tipPay1;
        this.tipPay2 = tipPay2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the inflater attaches no layout params
        // to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call; a true attachToParent is honored by the addView
        // below instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing-view exception can leave the root
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPayBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so leaving the block by break carries the ID that
        // failed to the throw. For example, if pay_radio_2 is the first absent view, the message
        // names pay_radio_2 and no later ID is checked.
        missingId: {
            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.custom_btn_back;
            ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (customBtnBack == null) {
                break missingId;
            }

            id = R.id.img_alipay;
            ImageView imgAlipay = ViewBindings.findChildViewById(rootView, id);
            if (imgAlipay == null) {
                break missingId;
            }

            id = R.id.img_wxpay;
            ImageView imgWxpay = ViewBindings.findChildViewById(rootView, id);
            if (imgWxpay == null) {
                break missingId;
            }

            id = R.id.linear_title;
            LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
            if (linearTitle == null) {
                break missingId;
            }

            id = R.id.pay_group;
            // The group and both radio buttons are each searched from the root, so each needs its
            // own ID somewhere under it; whether the buttons sit inside the group is not checked.
            RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
            if (payGroup == null) {
                break missingId;
            }

            id = R.id.pay_radio_1;
            RadioButton payRadio1 = ViewBindings.findChildViewById(rootView, id);
            if (payRadio1 == null) {
                break missingId;
            }

            id = R.id.pay_radio_2;
            RadioButton payRadio2 = ViewBindings.findChildViewById(rootView, id);
            if (payRadio2 == null) {
                break missingId;
            }

            id = R.id.text_amount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.text_copywriting_title;
            TextView textCopywritingTitle = ViewBindings.findChildViewById(rootView, id);
            if (textCopywritingTitle == null) {
                break missingId;
            }

            id = R.id.text_pay_type;
            TextView textPayType = ViewBindings.findChildViewById(rootView, id);
            if (textPayType == null) {
                break missingId;
            }

            id = R.id.text_tip_content;
            TextView textTipContent = ViewBindings.findChildViewById(rootView, id);
            if (textTipContent == null) {
                break missingId;
            }

            id = R.id.text_tip_limit;
            TextView textTipLimit = ViewBindings.findChildViewById(rootView, id);
            if (textTipLimit == null) {
                break missingId;
            }

            id = R.id.tip_pay_1;
            TextView tipPay1 = ViewBindings.findChildViewById(rootView, id);
            if (tipPay1 == null) {
                break missingId;
            }

            id = R.id.tip_pay_2;
            TextView tipPay2 = ViewBindings.findChildViewById(rootView, id);
            if (tipPay2 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout. The seven TextView arguments share one type, so their order here
            // must track the constructor's, or the fields would be silently crossed.
            return new ActivityPayBinding((ConstraintLayout) rootView, btnPay, customBtnBack,
                    imgAlipay, imgWxpay, linearTitle, payGroup, payRadio1, payRadio2, textAmount,
                    textCopywritingTitle, textPayType, textTipContent, textTipLimit, tipPay1,
                    tipPay2);
        }
        // Maps the int ID to its package:type/name resource name; an ID these resources lack makes
        // this line throw Resources.NotFoundException before the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
