/*
 * Starts one of two animator sets on a search object chosen by kind, adding a listener from the
 * same package before each start. Kind 0 runs the set from d(true). Any other kind first moves a
 * view down by its own height and then runs the set from h(true).
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

public final class SearchBarAnimRunnable implements Runnable {
    public final int kind;
    public final com.google.android.material.search.g searchBar;

    public SearchBarAnimRunnable(com.google.android.material.search.g searchBar, int kind) {
        this.kind = kind;
        this.searchBar = searchBar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.google.android.material.search.g searchBar = this.searchBar;
                AnimatorSet animatorSet = searchBar.d(true);
                // The listener is added before start() so it receives the set's start event.
                animatorSet.addListener(new com.google.android.material.search.c(searchBar));
                animatorSet.start();
                return;
            }
            default: {
                com.google.android.material.search.g searchBar = this.searchBar;
                View view = searchBar.c;
                // Done before the set starts, so the view is already shifted when the first frame
                // runs.
                view.setTranslationY(view.getHeight());
                AnimatorSet animatorSet = searchBar.h(true);
                animatorSet.addListener(new com.google.android.material.search.e(searchBar));
                animatorSet.start();
                return;
            }
        }
    }
}
