package unnamed;

import com.lanlator.banana.page.search.SearchFragment;
import com.lanlator.banana.page.search.SearchViewModel;
import com.lanlator.banana.page.search.data.SearchRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Pull-to-refresh and load-more of the search list (as RankRefreshListener does for rank).
 */
public final class SearchRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final SearchFragment fragment;

    public SearchRefreshListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Cleared so load-more works again after the previous keyword reached its last page.
        fragment.binding.smartRefreshLayout.setNoMoreData(false);
        SearchViewModel viewModel = fragment.getViewModel();
        // Even with a null request, the list is still cleared and a search still starts.
        SearchRequest request = viewModel.getRequest().getValue();
        // Restart paging from the first page, with an empty list to merge into.
        if (request != null) {
            request.setPage(1);
        }
        viewModel.getState().setValue(new ArrayList<>());
        viewModel.search();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The request already holds the next page (ViewModelCollector advanced it).
        fragment.getViewModel().search();
    }
}
