/*
 * Callbacks for a drawable being attached, changed or detached.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableAnimationCallback {
    void onDrawableAttached(Drawable drawable);

    void onDrawableChanged(Drawable drawable);

    void onDrawableDetached(Drawable drawable);
}
