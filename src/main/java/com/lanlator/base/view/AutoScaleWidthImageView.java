/*
 * Image view that takes its width from the parent and forces its height to the width times the
 * drawable's height-to-width ratio.
 */
package com.lanlator.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class AutoScaleWidthImageView extends AppCompatImageView {
    public AutoScaleWidthImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.widget.ImageView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getMinimumWidth() > 0) {
            // For a 100x50 drawable the ratio is 0.5, so a 400px width gives an EXACTLY height of
            // 200px; the int cast drops any fraction.
            float ratio = (float) drawable.getMinimumHeight() / drawable.getMinimumWidth();
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
