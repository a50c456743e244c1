/*
 * Binds fragment_home. inflate creates the tree and calls bind, which fetches nine views by id,
 * turns the included search layout into its own LayoutSearchBinding, and passes everything to the
 * private constructor. The fields give the page's top bar, search box, settings icon,
 * recommendation list, banner slot and scroll content, plus the loading spinner and an error block
 * with a retry button. bind supplies them in the constructor's parameter order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlator.banana.R;

/**
 * View binding for fragment_home (written by hand: no binding generator runs in this build).
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * clTopBar is typed as a plain View, so any view class the layout uses under cl_top_bar passes
     * the implicit cast.
     */
    @NonNull
    public final View clTopBar;
    /**
     * This field is a nested binding, not a view. It is built from the view with id i_search, and
     * its own fields reach the views of that included layout.
     */
    @NonNull
    public final LayoutSearchBinding iSearch;
    @NonNull
    public final ImageView ivSettings;
    @NonNull
    public final RecyclerView rvRecommends;
    @NonNull
    public final FrameLayout bannerAd;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final NestedScrollView nsvContent;

    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull View clTopBar,
            @NonNull LayoutSearchBinding iSearch, @NonNull ImageView ivSettings,
            @NonNull RecyclerView rvRecommends, @NonNull FrameLayout bannerAd, @NonNull Button btnRetry,
            @NonNull ProgressBar pbLoading, @NonNull LinearLayout llError,
            @NonNull NestedScrollView nsvContent) {
        this.rootView = rootView;
        this.clTopBar = clTopBar;
        this.iSearch = iSearch;
        this.ivSettings = ivSettings;
        this.rvRecommends = rvRecommends;
        this.bannerAd = bannerAd;
        this.btnRetry = btnRetry;
        this.pbLoading = pbLoading;
        this.llError = llError;
        this.nsvContent = nsvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach set to false, the parent only supplies layout params. The root is added to
        // the parent afterwards only when attachToParent is true, and that case needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The lookups must follow the constructor's parameter order. The i_search view is not
        // stored directly: it goes through LayoutSearchBinding.bind first. The root must be a
        // LinearLayout or the cast throws, and each other lookup is cast to the class of the
        // parameter it fills.
        return new FragmentHomeBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.cl_top_bar),
                LayoutSearchBinding.bind(ViewBindings.findChildViewById(rootView, R.id.i_search)),
                ViewBindings.findChildViewById(rootView, R.id.iv_settings),
                ViewBindings.findChildViewById(rootView, R.id.rv_recommends),
                ViewBindings.findChildViewById(rootView, R.id.banner_ad),
                ViewBindings.findChildViewById(rootView, R.id.btnRetry),
                ViewBindings.findChildViewById(rootView, R.id.pb_loading),
                ViewBindings.findChildViewById(rootView, R.id.ll_error),
                ViewBindings.findChildViewById(rootView, R.id.nsv_content));
    }
}
