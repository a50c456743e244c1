/*
 * Gives the search page's views as typed fields. inflate builds the layout and passes its root to
 * bind, which looks up each child by id and calls the private constructor. The search box include
 * gets its own LayoutSearchBinding, built from the include's root, so its edit text and button are
 * reached through iSearch.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlator.banana.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_search (written by hand: no binding generator runs in this build).
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout clTopPane;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LayoutSearchBinding iSearch;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final FrameLayout bannerAd;

    private SearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clTopPane,
            @NonNull ImageView ivBack, @NonNull LayoutSearchBinding iSearch,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView rv,
            @NonNull FrameLayout bannerAd) {
        this.rootView = rootView;
        this.clTopPane = clTopPane;
        this.ivBack = ivBack;
        this.iSearch = iSearch;
        this.smartRefreshLayout = smartRefreshLayout;
        this.rv = rv;
        this.bannerAd = bannerAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent still supplies layout parameters even though the view is not attached here.
        // Attaching happens below only on request, and a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout, so a layout whose root is another type throws here.
        // findChildViewById returns null for an id it cannot find.
        return new SearchBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.cl_top_pane),
                ViewBindings.findChildViewById(rootView, R.id.iv_back),
                LayoutSearchBinding.bind(ViewBindings.findChildViewById(rootView, R.id.i_search)),
                ViewBindings.findChildViewById(rootView, R.id.smart_refresh_layout),
                ViewBindings.findChildViewById(rootView, R.id.rv),
                ViewBindings.findChildViewById(rootView, R.id.banner_ad));
    }
}
