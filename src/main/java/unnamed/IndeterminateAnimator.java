/*
 * Drives a looping animation for a linear progress indicator. An ObjectAnimator moves the
 * animationFraction property from 0 to 1 every 333 ms without end, and resetIndicator restores
 * each active indicator's color and gap from the spec. startAnimator builds the animator once and
 * resets the indicators before every start.
 */
package unnamed;

import android.animation.ObjectAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.ArrayList;
import java.util.Iterator;

public final class IndeterminateAnimator extends AnimatorDelegate {
    public static final IndexedProperty ANIMATION_FRACTION = new IndexedProperty("animationFraction", 7, Float.class);
    public ObjectAnimator animator;
    public float fraction;
    public final FastOutSlowInInterpolator interpolator;
    public int indicatorIndex = 1;
    public boolean reset;
    public final LinearProgressIndicatorSpec spec;

    public IndeterminateAnimator(LinearProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
        this.interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public final void cancelAnimatorImmediately() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void invalidateSpecValues() {
        resetIndicator();
    }

    @Override
    public final void registerAnimatorsCompleteCallback(AnimationCompleteCallback callback) {
    }

    @Override
    public final void requestCancelAnimatorAfterCurrentCycle() {
    }

    @Override
    public final void startAnimator() {
        if (this.animator == null) {
            // Built on the first start and reused afterwards, so the listener is attached only
            // once.
            this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0f, 1.0f});
            this.animator.setDuration(333);
            // Passing null gives linear timing, so the fraction advances evenly across each cycle.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the cycle repeats until cancelAnimatorImmediately
            // cancels it.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new IndexedAnimatorListener(this, 6));
        }
        resetIndicator();
        this.animator.start();
    }

    @Override
    public final void unregisterAnimatorsCompleteCallback() {
    }

    public final void resetIndicator() {
        this.reset = true;
        this.indicatorIndex = 1;
        // activeIndicators must be an ArrayList for this cast. Each indicator takes the spec's
        // first color and half its track gap; for example, a gap of 8 gives 4.
        Iterator it = ((ArrayList) this.activeIndicators).iterator();
        while (it.hasNext()) {
            ActiveIndicatorState indicator = (ActiveIndicatorState) it.next();
            ProgressIndicatorSpecBase baseSpec = this.spec;
            indicator.color = baseSpec.indicatorColors[0];
            indicator.gapSize = baseSpec.trackGapSize / 2;
        }
    }
}
