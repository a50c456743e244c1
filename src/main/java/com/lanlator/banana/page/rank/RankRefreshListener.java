/*
 * Connects a pull-to-refresh layout to the rank list's ViewModel. Refresh resets paging to the
 * first page and empties the shown list before fetching, while load-more fetches again with the
 * request as it stands.
 */
package com.lanlator.banana.page.rank;

import androidx.viewbinding.ViewBinding;

import com.lanlator.banana.page.rank.data.RankRequest;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import unnamed.FragmentRankListBinding;

public final class RankRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final RankListFragment fragment;

    public RankRefreshListener(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        ViewBinding binding = this.fragment.binding;
        ((FragmentRankListBinding) binding).smartRefreshLayout.setNoMoreData(false);
        RankViewModel viewModel = this.fragment.getViewModel();
        RankRequest value = viewModel.getRequestLiveData().getValue();
        // Restart paging from the first page
        if (value != null) {
            value.setPage(1);
        }
        // The list is emptied before fetching so old rows are not shown alongside the new first
        // page.
        viewModel.getStateLiveData().setValue(new ArrayList<>());
        viewModel.getRankList();
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        RankViewModel viewModel = this.fragment.getViewModel();
        // Unlike refresh, the request's page is left unchanged here.
        viewModel.getRankList();
    }
}
