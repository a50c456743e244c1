package com.lanlator.banana.page.rank;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import com.lanlator.banana.page.rank.data.RankRequest;

import java.util.ArrayList;

import unnamed.FragmentRankListBinding;
import unnamed.RefreshListener;
import unnamed.RefreshableLayout;
import unnamed.ResultListener;

/**
 * Handles both pull-to-refresh and load-more for the rank list fragment.
 */
public final class RankRefreshListener implements RefreshListener, ResultListener {

    public final RankListFragment fragment;

    public RankRefreshListener(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshableLayout it) {
        RankListFragment this$0 = this.fragment;
        ViewBinding binding = this$0.binding;
        ((FragmentRankListBinding) binding).refreshLayout.setNoMoreData(false);
        RankViewModel viewModel = (RankViewModel) this$0.viewModel.getValue();
        RankRequest value = (RankRequest) viewModel.requestLiveData.getValue();
        // Restart paging from the first page
        if (value != null) {
            value.setPage(1);
        }
        // The list is cleared before the fetch so first-page results do not append to old pages.
        viewModel.stateLiveData.setValue(new ArrayList<>());
        kotlinx.coroutines.a.i(ViewModelKt.getViewModelScope(viewModel), null, null,
                new RankViewModel$getRankList$1(viewModel, null), 3);
    }

    @Override
    public void onResult(RefreshableLayout it) {
        RankListFragment this$0 = this.fragment;
        RankViewModel viewModel = (RankViewModel) this$0.viewModel.getValue();
        kotlinx.coroutines.a.i(ViewModelKt.getViewModelScope(viewModel), null, null,
                new RankViewModel$getRankList$1(viewModel, null), 3);
    }
}
