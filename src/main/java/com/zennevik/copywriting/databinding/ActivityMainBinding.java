/*
 * Binds R.layout.activity_main, whose root doubles as the container field, plus a typed reference
 * to its BottomNavigationView. Both inflate overloads finish in bind. bind looks up only nav_view
 * and throws with its resource name when it is absent, so both public fields are non-null on any
 * returned object.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennevik.copywriting.R;

/**
 * A view binding class for the XML R.layout.activity_main,
 * allowing access to all Views with IDs within this layout.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view field with the ID: R.id.container
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * The view field with the ID: R.id.nav_view
     */
    @NonNull
    public final BottomNavigationView navView;

    /**
     * Private; bind passes the same root object as both rootView and container.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.container = container;
        this.navView = navView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the add happens below, and a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is the container, so it is cast rather than searched for and gets no
            // missing-ID check; the cast throws ClassCastException for a non-ConstraintLayout
            // root.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, container, navView);
        }
        // id can only be R.id.nav_view here, the single lookup that can break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
