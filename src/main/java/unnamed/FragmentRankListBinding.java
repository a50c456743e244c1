/*
 * Binds a fragment_rank_list tree that the caller has already inflated. bind is the only way in:
 * it finds the refresh layout, the list and the banner slot by id under the root and passes them
 * to the private constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlator.banana.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_rank_list (written by hand: no binding generator runs in this build).
 */
public final class FragmentRankListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final FrameLayout bannerAd;

    /**
     * The three views are stored after the root in this order, with no null check.
     */
    private FragmentRankListBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull RecyclerView rv, @NonNull FrameLayout bannerAd) {
        this.rootView = rootView;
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
    public static FragmentRankListBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout. Each lookup is cast to the class of the parameter it
        // fills, so a view of another class under smart_refresh_layout, rv or banner_ad throws
        // here, and an absent id gives null.
        return new FragmentRankListBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.smart_refresh_layout),
                ViewBindings.findChildViewById(rootView, R.id.rv),
                ViewBindings.findChildViewById(rootView, R.id.banner_ad));
    }
}
