package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * Reuses one target Rect for every frame, so callers must copy the result if they keep it past the
 * next evaluation.
 */
public final class RectEvaluator implements TypeEvaluator {
    public final Rect target;

    public RectEvaluator(Rect rect) {
        this.target = rect;
    }

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        Rect rect = (Rect) obj;
        Rect rect2 = (Rect) obj2;
        // Each edge is interpolated separately and truncated toward zero; at f=0.5 from left 0 to
        // left 3 this gives 1.
        int left = rect.left + (int) (((float) (rect2.left - rect.left)) * f);
        int top = rect.top + (int) (((float) (rect2.top - rect.top)) * f);
        int right = rect.right + (int) (((float) (rect2.right - rect.right)) * f);
        int bottom = rect.bottom + (int) (((float) (rect2.bottom - rect.bottom)) * f);
        this.target.set(left, top, right, bottom);
        return this.target;
    }
}
