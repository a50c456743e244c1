/*
 * Adds a view's system window insets to the padding held in an InsetsHolder, mapping physical left
 * and right to start and end by layout direction. It then applies the holder as relative padding
 * and passes the view, insets and holder on to the delegate.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

final public class PaddingInsetsListener implements ConfigurableItem {

    public final boolean padBottom;
    public final boolean padLeft;
    public final boolean padRight;
    public final InsetsCallback delagate;

    public PaddingInsetsListener(
            boolean padBottom,
            boolean padLeft,
            boolean padRight,
            InsetsCallback delagate) {
        this.padBottom = padBottom;
        this.padLeft = padLeft;
        this.padRight = padRight;
        this.delagate = delagate;
    }

    @Override
    public WindowInsetsCompat applyInsets(
            View view, WindowInsetsCompat insets, InsetsHolder holder) {
        // Insets are added to what the holder already holds rather than assigned, so the holder's
        // starting values act as base padding.
        if (padBottom) {
            holder.bottom += insets.getSystemWindowInsetBottom();
        }
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        if (padLeft) {
            // In a right-to-left layout the left edge is the end, so for example a left inset of
            // 24 raises end by 24 instead of start.
            if (isRtl) {
                holder.end += insets.getSystemWindowInsetLeft();
            } else {
                holder.start += insets.getSystemWindowInsetLeft();
            }
        }
        if (padRight) {
            if (isRtl) {
                holder.start += insets.getSystemWindowInsetRight();
            } else {
                holder.end += insets.getSystemWindowInsetRight();
            }
        }
        // top is applied as the holder holds it, because this listener never adds a top inset.
        ViewCompat.setPaddingRelative(view, holder.start, holder.top, holder.end, holder.bottom);
        delagate.onApplyInsets(view, insets, holder);
        // Returns the same insets object without consuming it.
        return insets;
    }
}
