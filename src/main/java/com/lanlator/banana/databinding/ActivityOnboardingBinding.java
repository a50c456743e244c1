/*
 * Holds the root ConstraintLayout of activity_onboarding with its pager, dots list, next button
 * and skip text, each found once by id. inflate creates the layout without a parent and hands its
 * root to bind. bind casts the root and looks up the four children, passing them in the
 * constructor's order, so a changed layout id or view type must also be changed in bind.
 */
package com.lanlator.banana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlator.banana.R;

/**
 * View binding for activity_onboarding (written by hand: no binding generator runs in this build).
 */
public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 vpOnboarding;
    @NonNull
    public final RecyclerView rvDots;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final TextView tvSkip;

    private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 vpOnboarding,
            @NonNull RecyclerView rvDots, @NonNull Button btnNext, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.vpOnboarding = vpOnboarding;
        this.rvDots = rvDots;
        this.btnNext = btnNext;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_onboarding, null, false));
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        // Each id's view is cast to the type of its parameter, so the order of lookups here must
        // match the constructor's parameters.
        return new ActivityOnboardingBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.vp_onboarding),
                ViewBindings.findChildViewById(rootView, R.id.rv_dots),
                ViewBindings.findChildViewById(rootView, R.id.btn_next),
                ViewBindings.findChildViewById(rootView, R.id.tv_skip));
    }
}
