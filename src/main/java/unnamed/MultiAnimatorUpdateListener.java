/*
 * One animator update listener shared by several animated targets, with kind choosing how each
 * frame's value is applied to the target object. Kinds 1 to 5 read the animated value as a Float,
 * so the animator must produce floats for them. Kind 0 uses the animated fraction instead, and any
 * other kind passes the whole animator to a static helper.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class MultiAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 to 5 each have a case; any other value treats the target as com.applovin.exoplayer2.ui.d.
     */
    public final int kind;
    public final Object target;

    public MultiAnimatorUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            // The alpha comes from Interpolators.interpolate over the animated fraction and is
            // applied to a fixed color before it is set as the drawer scrim.
            case 0: {
                ((DrawerLayout) target).setScrimColor(
                        ColorUtils.setAlphaComponent(
                                -1728053248,
                                Interpolators.interpolate(valueAnimator.getAnimatedFraction(), ScrimAnimation.INTERPOLATOR, 0)
                        )
                );
                return;
            }
            case 1: {
                // Throws ClassCastException if the animator yields non-Float values.
                float f = (Float) valueAnimator.getAnimatedValue();
                AnimatedTargetImpl animatedTargetImpl = (AnimatedTargetImpl) target;
                // getClass() serves only as a null check on the target before its field is used.
                animatedTargetImpl.getClass();
                animatedTargetImpl.drawable.setAlpha(f);
                return;
            }
            case 2: {
                float f = (Float) valueAnimator.getAnimatedValue();
                ExpandableView expandableView = (ExpandableView) target;
                expandableView.getClass();
                // Maps 0..1 to an alpha of 0..255, e.g. 0.5 gives 127 after truncation, and keeps
                // the raw value as progress.
                expandableView.scrim.setAlpha((int) (f * 255.0f));
                expandableView.progress = f;
                return;
            }
            case 3: {
                float f = (Float) valueAnimator.getAnimatedValue();
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) target;
                // Passes the layout's current bounds unchanged, with the animated value as the
                // last argument.
                clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), f);
                return;
            }
            case 4: {
                float f = (Float) valueAnimator.getAnimatedValue();
                ((DrawerArrowDrawable) target).setProgress(f);
                return;
            }
            case 5: {
                float f = (Float) valueAnimator.getAnimatedValue();
                ((ProgressUpdater) target).update(f);
                return;
            }
            // Reached by every kind outside 0 to 5.
            default: {
                com.applovin.exoplayer2.ui.d.a((com.applovin.exoplayer2.ui.d) target, valueAnimator);
                return;
            }
        }
    }
}
