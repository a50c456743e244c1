package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanlator.banana.page.search.SearchFragment;

/**
 * Clicks on the search page: kind 0 is the back button, kind 1 the search button.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int kind;

    public SearchClickListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 acts as the search button.
        switch (kind) {
            case 0:
                // popBackStack returns false when nothing can be popped; the tap then does
                // nothing.
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            default:
                // The refresh runs SearchRefreshListener.onRefresh: page 1 of the keyword the
                // watcher put in the request. autoRefresh starts only from the idle state: while
                // the layout is busy (closing the footer after the last page, for one) it is
                // refused, so the tap tries again once the layout has settled.
                if (!fragment.binding.smartRefreshLayout.autoRefresh()) {
                    // Retries every 100 ms until autoRefresh is accepted, with no limit on the
                    // number of tries.
                    fragment.binding.smartRefreshLayout.postDelayed(() -> onClick(view), 100L);
                }
                break;
        }
    }
}
