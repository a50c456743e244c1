package com.lanlator.banana.page.home;

import android.view.View;

import unnamed.ApiResult;

/**
 * Retry handler for the home page.
 */
public final class HomeRetryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeRetryClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // onClick runs on the main thread, which LiveData.setValue below requires.
        HomeViewModel homeViewModel = this.fragment.getViewModel();
        // Resets the UI state to loading so the page shows a fresh load rather than the previous
        // result.
        homeViewModel.getHomeData().setValue(ApiResult.Loading.INSTANCE);
        // Launched in the view model scope, so the load stops when the view model is cleared.
        homeViewModel.getAppHome();
    }
}
