/*
 * Draws a progress indicator whose shape comes from a ProgressDrawer and whose moving segments
 * come from the activeSegments list of an IndeterminateAnimator. The constructor gives that
 * animator a reference back to this drawable. Each draw call paints the track around and between
 * the segments, then paints each segment on top. Visibility changes stop or start the animator.
 * When the system animator duration scale is zero and a vectorDrawable has been set, that static
 * vector replaces both the animation and the segment drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class AnimatedProgressDrawable extends AnimatedVisibilityDrawable {
    public VectorDrawableCompat vectorDrawable;
    public final ProgressDrawer spec;
    public IndeterminateAnimator callback;

    public AnimatedProgressDrawable(
            Context context,
            ProgressSpec config,
            ProgressDrawer spec,
            IndeterminateAnimator callback
    ) {
        super(context, config);
        this.spec = spec;
        this.callback = callback;
        // A null callback throws NullPointerException here, since the animator is given this
        // drawable before anything else uses it.
        this.callback.drawable = this;
    }

    @Override
    public final boolean applyVisibility(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.applyVisibility(visible, restart, animate);

        // With animation off and a vector fallback present, the vector's own visibility result
        // replaces super's result, and the animator is neither stopped nor started.
        if (isAnimationDisabled() && vectorDrawable != null) {
            return vectorDrawable.setVisible(visible, restart);
        }

        if (!isRunning()) {
            callback.stopAnimator();
        }

        //start animation
        if (visible && (animate || (Build.VERSION.SDK_INT <= 22 && !isAnimationDisabled()))) {
            callback.startAnimator();
        }
        return changed;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.spec.getPreferredWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.spec.getPreferredHeight();
    }

    /**
     * Detect animation global opt-out.
     */
    public final boolean isAnimationDisabled() {
        // True only when animatorDurationScaleProvider is set and the global setting equals 0. A
        // missing setting reads as 1, which counts as enabled.
        return animatorDurationScaleProvider != null
                && Settings.Global.getFloat(
                context.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f)
                == 0f;
    }

    /**
     * * * * * * * * * * * * * *
     * 开始进行核心绘制
     * * * * * * * * * * * * * *
     **/
    @Override
    public void draw(Canvas canvas) {
        //clipBounds 用于裁剪画布，只绘制该区域，首先判断画布
        if (!canvas.getClipBounds(new Rect()) || getBounds().isEmpty() || !isVisible()) {
            return;
        }

        //动画被禁用时，直接绘制矢量图
        if (isAnimationDisabled()) {
            // Without a vectorDrawable, control falls through and the animated form is drawn even
            // though animations are off.
            if (vectorDrawable != null) {
                vectorDrawable.setBounds(getBounds());
                // Tints with the first indicator color, so indicatorColors must hold at least one
                // entry.
                DrawableCompat.setTint(vectorDrawable, config.indicatorColors[0]);
                vectorDrawable.draw(canvas);
                return;
            }
        }
        //绘制背景，指定的填充轨道颜色
        canvas.save();
        spec.progressSpec.validate();
        spec.adjustCanvas(
                canvas,
                getBounds(),
                getGrowFraction(),
                showAnimator != null && showAnimator.isRunning(),
                hideAnimator != null && hideAnimator.isRunning());

        // A value of 0 means no gap and selects the single-piece track. Any other value is passed
        // as the gap to every fillTrack call below.
        int drawingDelay = config.indicatorTrackGapSize;
        // alpha for the track pieces between segments; zero when the track is drawn as one piece below
        int trackAlpha = this.totalAlpha;

        if (drawingDelay == 0) {
            // When no gap is specified then draw the track as one segment.
            this.spec.fillTrack(
                    canvas, paint, 0, 1, config.trackColor, trackAlpha, 0);
        } else {
            // With a nonzero gap, activeSegments must hold at least one segment, or get(0) throws.
            ActiveSegment firstSegmentToDraw = (ActiveSegment) callback.activeSegments.get(0);
            ActiveSegment lastSegmentToDraw = (ActiveSegment) HashUtils.getFromEnd(callback.activeSegments, 1);
            if (this.spec instanceof LinearProgressDrawer) {
                this.spec.fillTrack(
                        canvas, paint, 0, firstSegmentToDraw.startFraction, config.trackColor, trackAlpha, drawingDelay);
                this.spec.fillTrack(
                        canvas, paint, lastSegmentToDraw.endFraction, 1, config.trackColor, trackAlpha, drawingDelay);
            } else {
                // For non-linear drawers trackAlpha becomes 0, so the pieces the loop below draws
                // between segments get zero alpha.
                trackAlpha = 0;
                // One piece wraps around from the last segment's end to the first segment's start
                // plus one. For example, an end of 0.8 and a start of 0.1 give a span from 0.8 to
                // 1.1, which passes through the 0 point.
                this.spec.fillTrack(
                        canvas,
                        paint,
                        lastSegmentToDraw.endFraction,
                        firstSegmentToDraw.startFraction + 1,
                        config.trackColor,
                        0,
                        drawingDelay);
            }
        }

        //循环绘制活动段
        for (int i = 0; i < callback.activeSegments.size(); i++) {
            ActiveSegment activeSegment = (ActiveSegment) callback.activeSegments.get(i);
            spec.fillIndicator(canvas, paint, activeSegment, this.totalAlpha);
            // Pieces between neighbours start at i = 1, because segment 0 has no predecessor. With
            // no gap, the full track drawn earlier already covers them.
            if (i > 0 && drawingDelay > 0) {
                ActiveSegment prevActiveSegment = (ActiveSegment) callback.activeSegments.get(i - 1);
                spec.fillTrack(
                        canvas,
                        paint,
                        prevActiveSegment.endFraction,
                        activeSegment.startFraction,
                        config.trackColor,
                        trackAlpha,
                        drawingDelay);
            }
        }

        // Pairs with the save() before adjustCanvas, so canvas changes made from that point on do
        // not leak to the caller.
        canvas.restore();
    }
}
