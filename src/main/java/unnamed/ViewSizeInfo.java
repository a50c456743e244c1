/*
 * Read-only access to a view's size, top margin, bottom padding and layout params.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewSizeInfo {
    int getMarginTop();

    int getHeight();

    int getWidth();

    ViewGroup.LayoutParams getLayoutParams();

    int getPaddingBottom();
}
