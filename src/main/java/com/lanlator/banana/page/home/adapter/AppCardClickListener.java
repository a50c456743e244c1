/*
 * Handles a tap on an app card in the home grid: the card's root view shrinks to 95% over 100 ms
 * on an accelerate-decelerate curve. An end action holding the root and a click action for the
 * tapped app is handed to the animator for when that animation ends.
 */
package com.lanlator.banana.page.home.adapter;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.lanlator.banana.page.appdetail.data.AppDetailsBean;

import unnamed.AppListAdapter;
import unnamed.IndexedRunnable;
import unnamed.ItemHomeGridAppBinding;

public final class AppCardClickListener implements View.OnClickListener {

    public final ItemHomeGridAppBinding binding;
    public final AppListAdapter gridAdapter;
    public final AppDetailsBean app;

    public AppCardClickListener(ItemHomeGridAppBinding binding, AppListAdapter gridAdapter, AppDetailsBean app) {
        this.binding = binding;
        this.gridAdapter = gridAdapter;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        View root = this.binding.rootView;
        // A fresh action is built per tap from the final fields, so it carries the adapter and app
        // this listener was created with.
        AppClickAction onClicked = new AppClickAction(this.gridAdapter, this.app);
        // Short press-down scale animation before the click is handled
        root.animate().scaleX(0.95F).scaleY(0.95F).setDuration(100L)
                .setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new IndexedRunnable(0, root, onClicked)).start();
    }
}
