/*
 * Stores the detail list page's root, its banner slot, its list and its refresh layout as the
 * caller passes them. Nothing here looks views up by id, so the caller decides which view fills
 * each field.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_category_detail_list (written by hand: no binding generator runs in
 * this build; CategoryDetailListFragment.createBinding finds the views and calls the constructor).
 */
public final class FragmentCategoryDetailListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout bannerAd;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The four arguments are stored as given, with no null check, and the root must come first.
     */
    public FragmentCategoryDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAd,
            @NonNull RecyclerView rv, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.rv = rv;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The narrowed return type gives callers a ConstraintLayout without a cast.
        return rootView;
    }
}
