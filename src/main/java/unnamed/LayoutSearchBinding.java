package unnamed;

import android.view.View;
import android.widget.EditText;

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

    private LayoutSearchBinding(@NonNull View rootView, @NonNull EditText etSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchBinding bind(@NonNull View rootView) {
        return new LayoutSearchBinding(rootView, ViewBindings.findChildViewById(rootView, R.id.et_search));
    }
}
