package com.lanlator.banana.page.categorydetail;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import com.lanlator.banana.page.categorydetail.data.AppListRequest;

import java.util.ArrayList;

import unnamed.CategoryDetailListBinding;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LoadMoreListener;
import unnamed.RefreshLayout;
import unnamed.SmartRefreshListener;

/**
 * Drives pull-to-refresh and load-more for the category detail list.
 */
public final class CategoryDetailRefreshListener implements SmartRefreshListener, LoadMoreListener {

    public final CategoryDetailListFragment fragment;

    public CategoryDetailRefreshListener(CategoryDetailListFragment categoryDetailListFragment) {
        this.fragment = categoryDetailListFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        CategoryDetailListFragment categoryDetailListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(categoryDetailListFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        Log.d("CategoryDetail", "onRefresh triggered");
        ViewBinding binding = categoryDetailListFragment.binding;
        Intrinsics.checkNotNull(binding);
        ((CategoryDetailListBinding) binding).refreshLayout.setNoMoreData(false);
        CategoryDetailViewModel categoryDetailViewModel = (CategoryDetailViewModel) categoryDetailListFragment.viewModel.getValue();
        AppListRequest appListRequest = (AppListRequest) categoryDetailViewModel.requestLiveData.getValue();
        // With no request yet there is no page to reset, and the load runs with whatever the view
        // model holds.
        if (appListRequest != null) {
            appListRequest.setPage(1);
        }
        // The list is emptied first so the reload replaces, not appends to, the old items.
        categoryDetailViewModel.stateLiveData.setValue(new ArrayList());
        byte defaultMask = 3;
        kotlinx.coroutines.a.i(ViewModelKt.getViewModelScope(categoryDetailViewModel), null, null, new CategoryDetailViewModel$getAppList$1(categoryDetailViewModel, null), defaultMask);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        CategoryDetailListFragment categoryDetailListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(categoryDetailListFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        Lazy lazy = categoryDetailListFragment.viewModel;
        AppListRequest appListRequest = (AppListRequest) ((CategoryDetailViewModel) lazy.getValue()).requestLiveData.getValue();
        // Logs 1 when no request exists yet, matching the page a fresh request starts from.
        Log.d("CategoryDetail", "onLoadMore triggered, current page: " + (appListRequest != null ? Integer.valueOf(appListRequest.getPage()) : 1));
        CategoryDetailViewModel categoryDetailViewModel = (CategoryDetailViewModel) lazy.getValue();
        categoryDetailViewModel.getClass();
        byte defaultMask = 3;
        kotlinx.coroutines.a.i(ViewModelKt.getViewModelScope(categoryDetailViewModel), null, null, new CategoryDetailViewModel$getAppList$1(categoryDetailViewModel, null), defaultMask);
    }
}
