/*
 * Interpolates a rectangle between two Rects for property animation, writing each result into the
 * one Rect given at construction.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
    public final Rect target;

    public RectEvaluator(Rect rect) {
        this.target = rect;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;
        // Each edge moves by (end - start) * fraction, truncated toward zero: a left edge going
        // from 10 to 30 at fraction 0.25 gives 10 + 5 = 15.
        int left = start.left + (int) (((float) (end.left - start.left)) * fraction);
        int top = start.top + (int) (((float) (end.top - start.top)) * fraction);
        int right = start.right + (int) (((float) (end.right - start.right)) * fraction);
        int bottom = start.bottom + (int) (((float) (end.bottom - start.bottom)) * fraction);
        this.target.set(left, top, right, bottom);
        // The same Rect comes back from every call, so a caller that keeps a frame's value must
        // copy it.
        return this.target;
    }
}
