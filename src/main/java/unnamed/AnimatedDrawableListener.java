/*
 * Relays animator start and end events to a drawable's registered Animatable2Compat callbacks. The
 * kind picks the event: an instance with kind 0 reports starts, kind 1 reports ends, and any other
 * pairing only runs the adapter's default method. Both paths read the drawable's shared callback
 * list and mute flag, and skip notifying when the list is null or muting is on. The end path first
 * runs the drawable's own end handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;

public final class AnimatedDrawableListener extends AnimatorListenerAdapter {
    public final int kind;
    public final CallbackAnimatedDrawable drawable;

    public AnimatedDrawableListener(CallbackAnimatedDrawable drawable, int i) {
        this.kind = i;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            default:
                super.onAnimationEnd(animator);
                return;

            case 1:
                super.onAnimationEnd(animator);
                CallbackAnimatedDrawable drawable = this.drawable;
                // Runs before any callback, so callbacks see the drawable after its own end
                // handling.
                CallbackAnimatedDrawable.handleAnimationEnd(drawable);
                ArrayList<Animatable2Compat.AnimationCallback> arrayList = drawable.animationCallbacks;
                if (arrayList != null && !drawable.callbacksMuted) {
                    // A callback must not add or remove entries while this loop runs, or the
                    // ArrayList iterator throws ConcurrentModificationException.
                    for (Animatable2Compat.AnimationCallback callback : arrayList) {
                        callback.onAnimationEnd(drawable);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            default:
                super.onAnimationStart(animator);
                return;

            case 0:
                super.onAnimationStart(animator);
                CallbackAnimatedDrawable drawable = this.drawable;
                ArrayList<Animatable2Compat.AnimationCallback> arrayList = drawable.animationCallbacks;
                if (arrayList != null && !drawable.callbacksMuted) {
                    for (Animatable2Compat.AnimationCallback callback : arrayList) {
                        callback.onAnimationStart(drawable);
                    }
                    return;
                }
                return;
        }
    }
}
