/*
 * Plays a list of animators together and makes the set last as long as the latest-ending one,
 * measured as start delay plus duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public abstract class TransitionUtils {
    public static void playTogetherWithDuration(AnimatorSet animatorSet, ArrayList<Animator> animators) {
        int size = animators.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            // Delay 100 with duration 200 and another animator of duration 250 give 300; an empty
            // list gives 0.
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        // An empty animator spanning the longest child keeps the set running that long.
        ValueAnimator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(totalDuration);
        // The spacer is inserted into the caller's own list at index 0, so that list grows by one.
        animators.add(0, spacer);
        animatorSet.playTogether(animators);
    }
}
