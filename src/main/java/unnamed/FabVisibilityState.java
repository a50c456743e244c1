/*
 * Tracks a floating action button's view with a shown flag and an animation state int; it starts
 * hidden at state 0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityState {
    public int animationState;
    public boolean isShown;
    public final View view;

    public FabVisibilityState(FloatingActionButton floatingActionButton) {
        this.view = floatingActionButton;
        this.isShown = false;
        this.animationState = 0;
    }
}
