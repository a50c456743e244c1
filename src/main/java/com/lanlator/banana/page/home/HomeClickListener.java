package com.lanlator.banana.page.home;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import unnamed.Intrinsics;
import unnamed.UiState;

/**
 * Retry handler for the home page.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        HomeViewModel homeViewModel = (HomeViewModel) homeFragment.viewModelLazy.getValue();
        // Resets the UI state to all nulls so the page shows a fresh load rather than the previous
        // result.
        homeViewModel.uiState.setValue(new UiState(null, null, null));
        byte defaultMask = 3;
        // Launched in the view model scope, so the load stops when the view model is cleared.
        kotlinx.coroutines.a.i(ViewModelKt.getViewModelScope(homeViewModel), null, null, new HomeViewModel$getAppHome$1(homeViewModel, null), defaultMask);
    }
}
