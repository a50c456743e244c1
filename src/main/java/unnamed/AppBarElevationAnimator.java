/*
 * Gives an AppBarLayout a state-driven elevation animation. While enabled, the bar animates to the
 * given elevation. When it is liftable but not lifted, it animates down to zero. When disabled, it
 * snaps to zero.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarElevationAnimator {
    public static final int[] STATE_LIST_ANIMATOR_ATTR = new int[]{android.R.attr.stateListAnimator};

    public static void applyElevationAnimator(AppBarLayout appBarLayout, float elevation) {
        int elevationAnimDuration = appBarLayout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator animator = new StateListAnimator();
        // StateListAnimator uses the first entry whose state set matches, so this entry must come
        // before the plain enabled one. Otherwise enabled would always match first and a liftable
        // bar would never drop. The minus sign means the lifted state must be absent.
        animator.addState(
            new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted},
            ObjectAnimator.ofFloat(appBarLayout, "elevation", 0f).setDuration(elevationAnimDuration));
        animator.addState(
            new int[]{android.R.attr.state_enabled},
            ObjectAnimator.ofFloat(appBarLayout, "elevation", elevation).setDuration(elevationAnimDuration));
        // An empty state set matches every state, so this last entry catches the disabled case and
        // jumps to zero at once, with zero duration.
        animator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", 0f).setDuration(0));
        appBarLayout.setStateListAnimator(animator);
    }
}
