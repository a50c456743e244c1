/*
 * Handles pull-to-refresh and load-more for the category list through the fragment's view model.
 * Refresh clears the no-more-data flag, resets the request to page 1 and empties the list state
 * before it fetches. Load-more calls the same fetch without touching the request, so refresh and
 * load-more differ only in that reset.
 */
package com.lanlator.banana.page.categorydetail;

import android.util.Log;

import androidx.viewbinding.ViewBinding;

import com.lanlator.banana.page.categorydetail.data.AppListRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentCategoryDetailListBinding;

public final class CategoryDetailRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final CategoryDetailListFragment fragment;

    public CategoryDetailRefreshListener(CategoryDetailListFragment categoryDetailListFragment) {
        this.fragment = categoryDetailListFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Log.d("CategoryDetail", "onRefresh triggered");
        ViewBinding binding = this.fragment.binding;
        // If the fragment's view binding is gone when a refresh arrives, this throws a
        // NullPointerException.
        Intrinsics.checkNotNull(binding);
        ((FragmentCategoryDetailListBinding) binding).smartRefreshLayout.setNoMoreData(false);
        CategoryDetailViewModel categoryDetailViewModel = this.fragment.getViewModel();
        AppListRequest appListRequest = categoryDetailViewModel.getRequestLiveData().getValue();
        // With no request stored yet, the page reset is skipped, but the list is still emptied and
        // fetched.
        if (appListRequest != null) {
            appListRequest.setPage(1);
        }
        // The list state is emptied before the fetch, so page 1 starts from an empty list;
        // LiveData.setValue must run on the main thread.
        categoryDetailViewModel.getStateLiveData().setValue(new ArrayList());
        categoryDetailViewModel.getAppList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        CategoryDetailViewModel categoryDetailViewModel = this.fragment.getViewModel();
        AppListRequest appListRequest = categoryDetailViewModel.getRequestLiveData().getValue();
        // The fallback of 1 applies only to this log message, not to the request.
        Log.d("CategoryDetail", "onLoadMore triggered, current page: " + (appListRequest != null ? Integer.valueOf(appListRequest.getPage()) : 1));
        categoryDetailViewModel.getAppList();
    }
}
