package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanlator.banana.page.search.SearchFragment;
import com.lanlator.banana.page.search.data.SearchRequest;

/**
 * Keeps the search request's keyword equal to the text of the search box; the search itself
 * starts from the search button.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final int kind;

    public SearchTextWatcher(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Only afterTextChanged acts; TextWatcher requires the other two callbacks.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchRequest request = fragment.getViewModel().getRequest().getValue();
        if (request != null) {
            // A null Editable counts as empty text; with no request yet, the change is dropped.
            request.setKeyword(s == null ? "" : s.toString());
        }
    }
}
