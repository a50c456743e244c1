/*
 * Image view that takes its height from the parent and forces its width to match the drawable's
 * aspect ratio.
 */
package com.lanlator.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class AutoScaleHeightImageView extends AppCompatImageView {
    public AutoScaleHeightImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.widget.ImageView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getMinimumHeight() > 0) {
            // For example, a 200x100 drawable gives a ratio of 2.0, so a 300px height spec yields
            // an EXACTLY width of 600px; the height > 0 check avoids dividing by zero, and with no
            // drawable the normal measuring applies.
            float ratio = (float) drawable.getMinimumWidth() / drawable.getMinimumHeight();
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AutoScaleHeightImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
