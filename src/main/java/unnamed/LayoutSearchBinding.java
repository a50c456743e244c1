package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlator.banana.R;

/**
 * View binding for layout_search, the search box include (written by hand: no binding generator
 * runs in this build).
 */
public final class LayoutSearchBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final EditText etSearch;
    /** The magnifier icon (iv_search), the search page's search button. */
    @NonNull
    public final ImageView btnSearch;

    /**
     * Private, so bind is the only way to build one.
     */
    private LayoutSearchBinding(@NonNull View rootView, @NonNull EditText etSearch,
            @NonNull ImageView btnSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.btnSearch = btnSearch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchBinding bind(@NonNull View rootView) {
        // btnSearch is found by R.id.iv_search; both ids must be under rootView, since
        // findChildViewById returns null for an absent one.
        return new LayoutSearchBinding(rootView, ViewBindings.findChildViewById(rootView, R.id.et_search),
                ViewBindings.findChildViewById(rootView, R.id.iv_search));
    }
}
