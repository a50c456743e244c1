/*
 * Holds the root LinearLayout of fragment_settings with its top bar, version text and six
 * ConstraintLayout rows, each found once by id. inflate always inflates unattached against the
 * given parent, adds the root to it only when attachToParent is true, then hands the root to bind.
 * bind casts the root and looks up all eight children in the constructor's parameter order. Adding
 * a row therefore means adding a field, a constructor parameter and an id lookup in matching
 * positions.
 */
package com.lanlator.banana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlator.banana.R;
import com.lanlator.base.view.CommonTopBar;

/**
 * View binding for fragment_settings (written by hand: no binding generator runs in this build).
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CommonTopBar topBar;
    @NonNull
    public final TextView tvVersionContent;
    @NonNull
    public final ConstraintLayout clVersion;
    @NonNull
    public final ConstraintLayout clDiscord;
    @NonNull
    public final ConstraintLayout clTelegram;
    @NonNull
    public final ConstraintLayout clLanguage;
    @NonNull
    public final ConstraintLayout clPrivacyPolicy;
    @NonNull
    public final ConstraintLayout clTermsOfService;

    private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull CommonTopBar topBar,
            @NonNull TextView tvVersionContent, @NonNull ConstraintLayout clVersion,
            @NonNull ConstraintLayout clDiscord, @NonNull ConstraintLayout clTelegram,
            @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clPrivacyPolicy,
            @NonNull ConstraintLayout clTermsOfService) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.tvVersionContent = tvVersionContent;
        this.clVersion = clVersion;
        this.clDiscord = clDiscord;
        this.clTelegram = clTelegram;
        this.clLanguage = clLanguage;
        this.clPrivacyPolicy = clPrivacyPolicy;
        this.clTermsOfService = clTermsOfService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from the
        // parent, and leaves the add to the branch below.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Each lookup is cast to the type of the constructor parameter in the same position; the
        // six rows share one type, so swapping two of their lookups would still compile but bind
        // the wrong rows.
        return new FragmentSettingsBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.top_bar),
                ViewBindings.findChildViewById(rootView, R.id.tv_version_content),
                ViewBindings.findChildViewById(rootView, R.id.cl_version),
                ViewBindings.findChildViewById(rootView, R.id.cl_discord),
                ViewBindings.findChildViewById(rootView, R.id.cl_telegram),
                ViewBindings.findChildViewById(rootView, R.id.cl_language),
                ViewBindings.findChildViewById(rootView, R.id.cl_privacy_policy),
                ViewBindings.findChildViewById(rootView, R.id.cl_terms_of_service));
    }
}
