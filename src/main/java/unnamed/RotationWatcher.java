/*
 * Pre-draw listener that tells a helper each time its view's rotation changes, comparing against
 * the last value it cached.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class RotationWatcher implements ViewTreeObserver.OnPreDrawListener {
    public final RotatingViewHelper target;

    public RotationWatcher(RotatingViewHelper helper) {
        this.target = helper;
    }

    @Override
    public final boolean onPreDraw() {
        RotatingViewHelper helper = this.target;
        float rotation = helper.view.getRotation();
        if (helper.rotation != rotation) {
            // The cache is updated before the callback, so a redraw the callback triggers does not
            // report the same change again.
            helper.rotation = rotation;
            helper.onRotationChanged();
        }
        // Returning true lets the frame go on to draw.
        return true;
    }
}
