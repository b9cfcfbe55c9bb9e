/*
 * Binds the view tree of R.layout.activity_login_code to sixteen typed view references: two
 * EditText fields, a checkbox, two buttons, an image button, three nested ConstraintLayouts, three
 * images, two text views and two UnderLineTextView instances. Callers reach bind either through an
 * inflate overload or with a root they inflated themselves. bind searches under the root for each
 * ID in a fixed order and constructs the object only when all sixteen lookups succeed, so every
 * public field is non-null for the object's life. The first missing ID aborts with a
 * NullPointerException naming it, and getRoot returns the same root that bind received.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * A view binding class for the XML R.layout.activity_login_code,
 * allowing access to all Views with IDs within this layout.
 */
public final class ActivityLoginCodeBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as ConstraintLayout because bind casts the root to that type;
     * it is reached only through getRoot, not as a public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view field with the ID: R.id.account_image
     */
    @NonNull
    public final ImageView accountImage;

    /**
     * The view field with the ID: R.id.account_layout
     */
    @NonNull
    public final ConstraintLayout accountLayout;

    /**
     * The view field with the ID: R.id.agree_privacy
     */
    @NonNull
    public final CheckBox agreePrivacy;

    /**
     * The view field with the ID: R.id.btn_send_code
     */
    @NonNull
    public final Button btnSendCode;

    /**
     * The view field with the ID: R.id.code_layout
     */
    @NonNull
    public final ConstraintLayout codeLayout;

    /**
     * The view field with the ID: R.id.custom_btn_back
     */
    @NonNull
    public final ImageButton customBtnBack;

    /**
     * The view field with the ID: R.id.login_code_button
     */
    @NonNull
    public final Button loginCodeButton;

    /**
     * The view field with the ID: R.id.login_img_logo
     */
    @NonNull
    public final ImageView loginImgLogo;

    /**
     * The view field with the ID: R.id.login_text_title
     */
    @NonNull
    public final TextView loginTextTitle;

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
     * The view field with the ID: R.id.user_account
     */
    @NonNull
    public final EditText userAccount;

    /**
     * The view field with the ID: R.id.user_code
     */
    @NonNull
    public final EditText userCode;

    /**
     * The view field with the ID: R.id.verify_image
     */
    @NonNull
    public final ImageView verifyImage;

    /**
     * Private, so instances come only from bind once all sixteen views have been found; it only
     * stores its arguments and checks nothing itself.
     */
    private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView accountImage, @NonNull ConstraintLayout accountLayout,
            @NonNull CheckBox agreePrivacy, @NonNull Button btnSendCode,
            @NonNull ConstraintLayout codeLayout, @NonNull ImageButton customBtnBack,
            @NonNull Button loginCodeButton, @NonNull ImageView loginImgLogo,
            @NonNull TextView loginTextTitle, @NonNull ConstraintLayout privacyLayout,
            @NonNull UnderLineTextView privacyText, @NonNull UnderLineTextView registerText,
            @NonNull TextView textHe, @NonNull EditText userAccount, @NonNull EditText userCode,
            @NonNull ImageView verifyImage) {
        this.rootView = rootView;
        this.accountImage = accountImage;
        this.accountLayout = accountLayout;
        this.agreePrivacy = agreePrivacy;
        this.btnSendCode = btnSendCode;
        this.codeLayout = codeLayout;
        this.customBtnBack = customBtnBack;
        this.loginCodeButton = loginCodeButton;
        this.loginImgLogo = loginImgLogo;
        this.loginTextTitle = loginTextTitle;
        this.privacyLayout = privacyLayout;
        this.privacyText = privacyText;
        this.registerText = registerText;
        this.textHe = textHe;
        this.userAccount = userAccount;
        this.userCode = userCode;
        this.verifyImage = verifyImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root, so its layout_
        // attributes have no effect until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when attachToParent is true; parent is used only
        // to build the root's layout params, and the add happens on the next lines. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if a required ID is missing the exception comes after
        // the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each check assigns id before its lookup, so a break jumps past the return to the throw
        // below with id naming the first missing view. For example, if account_layout is absent,
        // id ends as R.id.account_layout even when later views are absent too.
        missingId: {
            id = R.id.account_image;
            // findChildViewById searches the root's descendants but not the root itself, so a
            // matching ID anywhere below the root is accepted, not only on direct children.
            ImageView accountImage = ViewBindings.findChildViewById(rootView, id);
            if (accountImage == null) {
                break missingId;
            }

            id = R.id.account_layout;
            ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.agree_privacy;
            CheckBox agreePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (agreePrivacy == null) {
                break missingId;
            }

            id = R.id.btn_send_code;
            Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.code_layout;
            ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            id = R.id.custom_btn_back;
            ImageButton customBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (customBtnBack == null) {
                break missingId;
            }

            id = R.id.login_code_button;
            Button loginCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (loginCodeButton == null) {
                break missingId;
            }

            id = R.id.login_img_logo;
            ImageView loginImgLogo = ViewBindings.findChildViewById(rootView, id);
            if (loginImgLogo == null) {
                break missingId;
            }

            id = R.id.login_text_title;
            TextView loginTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTextTitle == null) {
                break missingId;
            }

            id = R.id.privacy_layout;
            ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
            if (privacyLayout == null) {
                break missingId;
            }

            id = R.id.privacy_text;
            // The generic lookup casts to UnderLineTextView at this assignment, so a view of
            // another class under this ID throws ClassCastException rather than reaching the
            // break.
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

            id = R.id.user_account;
            EditText userAccount = ViewBindings.findChildViewById(rootView, id);
            if (userAccount == null) {
                break missingId;
            }

            id = R.id.user_code;
            EditText userCode = ViewBindings.findChildViewById(rootView, id);
            if (userCode == null) {
                break missingId;
            }

            id = R.id.verify_image;
            ImageView verifyImage = ViewBindings.findChildViewById(rootView, id);
            if (verifyImage == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the tree's root is not a
            // ConstraintLayout. Arguments must follow the constructor's parameter order, since
            // several share a type and a swap would still compile.
            return new ActivityLoginCodeBinding((ConstraintLayout) rootView, accountImage,
                    accountLayout, agreePrivacy, btnSendCode, codeLayout, customBtnBack,
                    loginCodeButton, loginImgLogo, loginTextTitle, privacyLayout, privacyText,
                    registerText, textHe, userAccount, userCode, verifyImage);
        }
        // getResourceName turns the int ID into package:type/name form for the message; it can
        // itself throw Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing view surfaces here as a NullPointerException at inflate or bind time, never
        // later through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
