/*
 * Holds the root LinearLayout of fragment_rank with its top view, tab row and pager. inflate takes
 * the container a fragment is given: the layout is always inflated unattached, then added to the
 * parent only when attachToParent is true. bind casts the root and finds each child by its R.id.
 */
package com.lanlator.banana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanlator.banana.R;

/**
 * View binding for fragment_rank (written by hand: no binding generator runs in this build).
 */
public final class FragmentRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View top;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 pager;

    private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull View top, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.top = top;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while not attaching still lets the parent build the root's layout
        // parameters from its layout_ attributes, while the add below stays under the caller's
        // control.
        View root = inflater.inflate(R.layout.fragment_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankBinding bind(@NonNull View rootView) {
        return new FragmentRankBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.top),
                ViewBindings.findChildViewById(rootView, R.id.tab_layout),
                ViewBindings.findChildViewById(rootView, R.id.pager));
    }
}
