/*
 * Runs the follow-up step once a SmartRefreshLayout animation ends. Kind 0 switches the layout
 * into direct loading. Other kinds enter the refreshing state, notify the refresh callback and
 * start the refresh component's animation. The refreshing flag given at construction is either
 * forwarded to setStateDirectLoading or gates the onRefresh call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class SmartRefreshAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final SmartRefreshLayout layout;
    public final boolean refreshing;

    public SmartRefreshAnimatorListener(SmartRefreshLayout smartRefreshLayout, boolean z, int i) {
        this.kind = i;
        this.layout = smartRefreshLayout;
        this.refreshing = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // In both kinds, an animator that ended with zero duration is skipped; a null
                // animator or any nonzero duration runs the step.
                if (animator == null || animator.getDuration() != 0) {
                    this.layout.setStateDirectLoading(this.refreshing);
                    return;
                }
                return;
            default:
                if (animator == null || animator.getDuration() != 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    SmartRefreshLayout smartRefreshLayout = this.layout;
                    smartRefreshLayout.C0 = currentTimeMillis;
                    smartRefreshLayout.t(RefreshState.Refreshing);
                    OnRefreshCallback refreshCallback = smartRefreshLayout.c0;
                    if (refreshCallback != null) {
                        // With a callback present, onRefresh runs only when refreshing is true;
                        // without one, m(3000, true, Boolean.FALSE) runs whatever the flag holds.
                        if (this.refreshing) {
                            refreshCallback.onRefresh(smartRefreshLayout);
                        }
                    } else {
                        smartRefreshLayout.m(3000, true, Boolean.FALSE);
                    }
                    RefreshComponentView refreshComponent = smartRefreshLayout.u0;
                    if (refreshComponent != null) {
                        float f = smartRefreshLayout.p0;
                        // values below 10 are a ratio of the header height
                        if (f < 10.0f) {
                            // For example, p0 of 0.5 with j0 of 200 gives 100, while p0 of 60 is
                            // used as it is; the int cast then drops any fraction.
                            f *= smartRefreshLayout.j0;
                        }
                        refreshComponent.startAnimation(smartRefreshLayout, smartRefreshLayout.j0, (int) f);
                    }
                }
                return;
        }
    }
}
