/*
 * Binds the view tree of R.layout.activity_login_wx to sixteen typed references: four images, four
 * text views, a button, an image button, a checkbox, two nested ConstraintLayouts, two
 * UnderLineTextView instances and one plain View. Both inflate overloads inflate the layout and
 * hand the root to bind, which can also be called directly on a tree inflated elsewhere. bind
 * checks the IDs one after another in alphabetical field order and returns an instance only when
 * every lookup found a view, so all public fields stay non-null. Otherwise it stops at the first
 * gap and throws, naming that ID.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;
import com.zennevik.copywriting.custom.UnderLineTextView;

/**
 * A view binding class for the XML R.layout.activity_login_wx,
 * allowing access to all Views with IDs within this layout.
 */
public final class ActivityLoginWxBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the exact object passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view field with the ID: R.id.agree_privacy
     */
    @NonNull
    public final CheckBox agreePrivacy;

    /**
     * The view field with the ID: R.id.code_image
     */
    @NonNull
    public final ImageView codeImage;

    /**
     * The view field with the ID: R.id.custom_btn_back
     */
    @NonNull
    public final ImageButton customBtnBack;

    /**
     * The view field with the ID: R.id.login_img_logo
     */
    @NonNull
    public final ImageView loginImgLogo;

    /**
     * The view field with the ID: R.id.login_text_code
     */
    @NonNull
    public final TextView loginTextCode;

    /**
     * The view field with the ID: R.id.login_text_title
     */
    @NonNull
    public final TextView loginTextTitle;

    /**
     * The view field with the ID: R.id.login_text_yijian
     */
    @NonNull
    public final TextView loginTextYijian;

    /**
     * The view field with the ID: R.id.login_wx_button
     */
    @NonNull
    public final Button loginWxButton;

    /**
     * The view field with the ID: R.id.login_wx_image
     */
    @NonNull
    public final ImageView loginWxImage;

    /**
     * The view field with the ID: R.id.other_layout
     */
    @NonNull
    public final ConstraintLayout otherLayout;

    /**
     * The view field with the ID: R.id.privacy_layout
     */
    @NonNull
    public final ConstraintLayout privacyLayout;

    /**
     * The view field with the ID: R.id.privacy_text
     */
    @NonNull
    public final UnderLineTextView privacyText;

    /**
     * The view field with the ID: R.id.register_text
     */
    @NonNull
    public final UnderLineTextView registerText;

    /**
     * The view field with the ID: R.id.text_he
     */
    @NonNull
    public final TextView textHe;

    /**
     * The view field with the ID: R.id.view_split
     */
    @NonNull
    public final View viewSplit;

    /**
     * The view field with the ID: R.id.yijian_image
     */
    @NonNull
    public final ImageView yijianImage;

    /**
     * Private, so bind is the only caller, and it passes views already checked for null; the
     * constructor itself does no checks.
     */
    private ActivityLoginWxBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox agreePrivacy, @NonNull ImageView codeImage,
            @NonNull ImageButton customBtnBack, @NonNull ImageView loginImgLogo,
            @NonNull TextView loginTextCode, @NonNull TextView loginTextTitle,
            @NonNull TextView loginTextYijian, @NonNull Button loginWxButton,
            @NonNull ImageView loginWxImage, @NonNull ConstraintLayout otherLayout,
            @NonNull ConstraintLayout privacyLayout, @NonNull UnderLineTextView privacyText,
            @NonNull UnderLineTextView registerText, @NonNull TextView textHe,
            @NonNull View viewSplit, @NonNull ImageView yijianImage) {
        this.rootView = rootView;
        this.agreePrivacy = agreePrivacy;
        this.codeImage = codeImage;
        this.customBtnBack = customBtnBack;
        this.loginImgLogo = loginImgLogo;
        this.loginTextCode = loginTextCode;
        this.loginTextTitle = loginTextTitle;
        this.loginTextYijian = loginTextYijian;
        this.loginWxButton = loginWxButton;
        this.loginWxImage = loginWxImage;
        this.otherLayout = otherLayout;
        this.privacyLayout = privacyLayout;
        this.privacyText = privacyText;
        this.registerText = registerText;
        this.textHe = textHe;
        this.viewSplit = viewSplit;
        this.yijianImage = yijianImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach, so the root gets no
        // layout params from the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the root is added with
        // addView below, which throws if parent is null. A non-null parent with attachToParent
        // false still shapes the root's layout params without adding it.
        View root = inflater.inflate(R.layout.activity_login_wx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a binding failure leaves the root already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLoginWxBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes id before the lookup that may fail, so at the throw below id holds the
        // first missing ID in this order. For example, with both login_wx_button and yijian_image
        // absent, the message names login_wx_button because it is checked first.
        missingId: {
            id = R.id.agree_privacy;
            // Lookups start at the root's children and search their descendants, so a view nested
            // at any depth under the root matches, while an ID on the root itself does not.
            CheckBox agreePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (agreePrivacy == null) {
                break missingId;
            }

            id = R.id.code_image;
            ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
            if (codeImage == null) {
                break missingId;
            }

            id = R.id.custom_btn_back;
            ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (customBtnBack == null) {
                break missingId;
            }

            id = R.id.login_img_logo;
            ImageView loginImgLogo = ViewBindings.findChildViewById(rootView, id);
            if (loginImgLogo == null) {
                break missingId;
            }

            id = R.id.login_text_code;
            TextView loginTextCode = ViewBindings.findChildViewById(rootView, id);
            if (loginTextCode == null) {
                break missingId;
            }

            id = R.id.login_text_title;
            TextView loginTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTextTitle == null) {
                break missingId;
            }

            id = R.id.login_text_yijian;
            TextView loginTextYijian = ViewBindings.findChildViewById(rootView, id);
            if (loginTextYijian == null) {
                break missingId;
            }

            id = R.id.login_wx_button;
            Button loginWxButton = ViewBindings.findChildViewById(rootView, id);
            if (loginWxButton == null) {
                break missingId;
            }

            id = R.id.login_wx_image;
            ImageView loginWxImage = ViewBindings.findChildViewById(rootView, id);
            if (loginWxImage == null) {
                break missingId;
            }

            id = R.id.other_layout;
            ConstraintLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherLayout == null) {
                break missingId;
            }

            id = R.id.privacy_layout;
            ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
            if (privacyLayout == null) {
                break missingId;
            }

            id = R.id.privacy_text;
            UnderLineTextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }

            id = R.id.register_text;
            UnderLineTextView registerText = ViewBindings.findChildViewById(rootView, id);
            if (registerText == null) {
                break missingId;
            }

            id = R.id.text_he;
            TextView textHe = ViewBindings.findChildViewById(rootView, id);
            if (textHe == null) {
                break missingId;
            }

            id = R.id.view_split;
            // Declared as plain View, so any widget under view_split satisfies this check; only
            // its absence breaks out.
            View viewSplit = ViewBindings.findChildViewById(rootView, id);
            if (viewSplit == null) {
                break missingId;
            }

            id = R.id.yijian_image;
            ImageView yijianImage = ViewBindings.findChildViewById(rootView, id);
            if (yijianImage == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout. Argument order matches the constructor, where same-typed
            // parameters such as the four TextViews could be swapped without a compile error.
            return new ActivityLoginWxBinding((ConstraintLayout) rootView, agreePrivacy, codeImage,
                    customBtnBack, loginImgLogo, loginTextCode, loginTextTitle, loginTextYijian,
                    loginWxButton, loginWxImage, otherLayout, privacyLayout, privacyText,
                    registerText, textHe, viewSplit, yijianImage);
        }
        // Converts the numeric ID into its package:type/name resource name for the message; an ID
        // unknown to these resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resource name is the only failure bind raises itself for
        // a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
