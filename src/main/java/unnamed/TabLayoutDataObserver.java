/*
 * Adapter data observer that calls the TabLayout's j() on both change and invalidation, so either
 * notification triggers the same call.
 */
package unnamed;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutDataObserver
        extends DataSetObserver {
    public final TabLayout tabLayout;

    public TabLayoutDataObserver(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onChanged() {
        this.tabLayout.j();
    }

    @Override
    public final void onInvalidated() {
        this.tabLayout.j();
    }
}
