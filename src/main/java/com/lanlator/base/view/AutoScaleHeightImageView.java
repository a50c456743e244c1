package com.lanlator.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sizes its width from the measured height so the drawable keeps its aspect ratio.
 */
public final class AutoScaleHeightImageView extends AppCompatImageView {
    public AutoScaleHeightImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNull(context);
    }

    @Override // android.widget.ImageView, android.view.View
    public final void onMeasure(int i, int i2) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getMinimumHeight() > 0) {
            // Ratio of width to height; a 200x100 drawable gives 2.0, so a 300 px height yields a
            // 600 px width.
            float minimumWidth = (float) drawable.getMinimumWidth() / drawable.getMinimumHeight();
            i = View.MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(i2) * minimumWidth), MeasureSpec.EXACTLY);
        }
        super.onMeasure(i, i2);
    }

    public AutoScaleHeightImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNull(context);
    }
}
