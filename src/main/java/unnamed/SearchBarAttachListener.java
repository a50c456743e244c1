/*
 * Ties a touch-exploration listener to the search bar's window attachment. Attaching registers the
 * bar's field p as a listener on the accessibility manager in field o, and detaching removes the
 * same pair.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.search.SearchBar;

public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {
    public final SearchBar searchBar;

    public SearchBarAttachListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        AccessibilityManagerCompat.addTouchExplorationStateChangeListener(this.searchBar.o, this.searchBar.p);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Removing on detach matches the add above, so a detached bar stops receiving
        // touch-exploration changes and the manager drops its reference to the listener.
        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(this.searchBar.o, this.searchBar.p);
    }
}
