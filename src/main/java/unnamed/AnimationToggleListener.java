/*
 * Animator listener that shows or hides a target at the start and end of an animation, in one of
 * two modes fixed by the constructor. Mode 0 toggles a View's visibility. Mode 1 passes 0 or 1 to
 * g.a for its target and, when the animation ends, resets the fields of the target's clip layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class AnimationToggleListener extends AnimatorListenerAdapter {
    public final int mode;
    public final boolean show;
    public final Object target;

    public AnimationToggleListener(View view, boolean show) {
        this.mode = 0;
        this.show = show;
        this.target = view;
    }

    public AnimationToggleListener(com.google.android.material.search.g transition, boolean show) {
        this.mode = 1;
        this.target = transition;
        this.show = show;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Any mode other than 0 takes the default branch; case 0 is empty and falls out of the
        // switch into the View handling below.
        switch (this.mode) {
            default: {
                float f = this.show ? 1.0f : 0.0f;
                com.google.android.material.search.g transition = (com.google.android.material.search.g) this.target;
                com.google.android.material.search.g.a(transition, f);
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = transition.c;
                // Fields a and b are reset to null and zero before invalidate, so the next draw of
                // the layout uses the reset values.
                clippableRoundedCornerLayout.a = null;
                clippableRoundedCornerLayout.b = 0.0f;
                clippableRoundedCornerLayout.invalidate();
                return;
            }
            case 0: 
        }
        // A View being hidden becomes INVISIBLE (4) only once the animation has ended, so it stays
        // on screen while the animation runs; a View being shown is left as it is.
        if (this.show) return;
        ((View)this.target).setVisibility(4);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            default: {
                // Start values are the reverse of the end values: showing starts at 0 and ends at
                // 1, hiding starts at 1 and ends at 0.
                float f = this.show ? 0.0f : 1.0f;
                com.google.android.material.search.g.a((com.google.android.material.search.g) this.target, f);
                return;
            }
            case 0: 
        }
        // A View being shown becomes VISIBLE (0) at the start so the animation can be seen; hiding
        // changes nothing until the end.
        if (!this.show) return;
        ((View)this.target).setVisibility(0);
    }
}
