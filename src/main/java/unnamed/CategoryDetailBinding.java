package unnamed;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanlator.base.view.CommonTopBar;

/**
 * View binding for fragment_category_detail (written by hand: no binding generator runs in this
 * build; CategoryDetailFragment.inflateBinding finds the views and calls the constructor).
 */
public final class CategoryDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonTopBar topBar;

    /**
     * Views are stored exactly as given, with no null or type checks; the caller must pass views
     * from one inflated layout.
     */
    public CategoryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
            @NonNull TabLayout tabLayout, @NonNull CommonTopBar topBar) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
