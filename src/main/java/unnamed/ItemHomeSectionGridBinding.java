/*
 * Holds the views of one home section: its title, the tvMore text and the nested apps list, with
 * the LinearLayout root also public. The constructor stores each argument without a check, so the
 * caller's order decides which view goes in which field.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_home_section_grid (written by hand; HomeSectionAdapter finds the views and
 * builds it).
 */
public final class ItemHomeSectionGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvApps;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvSectionTitle;

    /**
     * tvMore and tvSectionTitle are both TextViews, so swapping them compiles and fills the wrong
     * fields.
     */
    public ItemHomeSectionGridBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvApps,
            @NonNull TextView tvMore, @NonNull TextView tvSectionTitle) {
        this.rootView = rootView;
        this.rvApps = rvApps;
        this.tvMore = tvMore;
        this.tvSectionTitle = tvSectionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
