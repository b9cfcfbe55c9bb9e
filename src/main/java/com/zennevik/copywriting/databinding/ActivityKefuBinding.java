/*
 * Binds the view tree of R.layout.activity_kefu to typed references for its image, copy button and
 * account text. Both inflate overloads end in bind, and bind also accepts a tree inflated
 * elsewhere. bind searches the root for each ID and builds the object only when all three are
 * found, so every public field is non-null. If any is absent, it throws with the missing ID's
 * resource name.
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

/**
 * A view binding class for the XML R.layout.activity_kefu,
 * allowing access to all Views with IDs within this layout.
 */
public final class ActivityKefuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view field with the ID: R.id.img_kefu
     */
    @NonNull
    public final ImageView imgKefu;

    /**
     * The view field with the ID: R.id.kefu_btn_copy
     */
    @NonNull
    public final Button kefuBtnCopy;

    /**
     * The view field with the ID: R.id.text_kefu_account
     */
    @NonNull
    public final TextView textKefuAccount;

    /**
     * Private, so instances only come from bind after its null checks.
     */
    private ActivityKefuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgKefu,
            @NonNull Button kefuBtnCopy, @NonNull TextView textKefuAccount) {
        this.rootView = rootView;
        this.imgKefu = imgKefu;
        this.kefuBtnCopy = kefuBtnCopy;
        this.textKefuAccount = textKefuAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand below, so parent only supplies layout
        // params; attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_kefu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKefuBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it holding the first missing ID in
        // check order.
        missingId: {
            id = R.id.img_kefu;
            ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
            if (imgKefu == null) {
                break missingId;
            }

            id = R.id.kefu_btn_copy;
            Button kefuBtnCopy = ViewBindings.findChildViewById(rootView, id);
            if (kefuBtnCopy == null) {
                break missingId;
            }

            id = R.id.text_kefu_account;
            TextView textKefuAccount = ViewBindings.findChildViewById(rootView, id);
            if (textKefuAccount == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityKefuBinding((ConstraintLayout) rootView, imgKefu, kefuBtnCopy,
                    textKefuAccount);
        }
        // Resolves the int ID to its full name, such as com.zennevik.copywriting:id/img_kefu, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
