/*
 * Holds the root ConstraintLayout of activity_main with its bottom navigation view and divider,
 * found once by id so callers read fields instead of searching the view tree. inflate builds the
 * layout with no parent and passes its root to bind. bind casts the root and looks up each child
 * by its R.id; a root of another view type makes the cast throw ClassCastException.
 */
package com.lanlator.banana.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanlator.banana.R;

/**
 * View binding for activity_main (written by hand: no binding generator runs in this build).
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BottomNavigationView homeBottomNav;
    @NonNull
    public final View navDivider;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView homeBottomNav,
            @NonNull View navDivider) {
        this.rootView = rootView;
        this.homeBottomNav = homeBottomNav;
        this.navDivider = navDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into layout parameters
        // until the caller adds it to a container.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        return new ActivityMainBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.home_bottom_nav),
                ViewBindings.findChildViewById(rootView, R.id.nav_divider));
    }
}
