/*
 * Lifecycle observer whose behaviour depends on kind. With kind 0, onStart resumes the target,
 * cast to SuspendedContinuation, with UnitValue.INSTANCE, and this happens on every onStart
 * delivered. With any other kind, onDestroy sets the target's value, cast to LifecycleValueHolder,
 * to null. Every other callback falls through to the interface default. The target's type must
 * match kind, or the cast throws.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbacks implements DefaultLifecycleObserver {

    public final int kind;

    public final Object target;

    public LifecycleCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                // Both branches call the same interface default, which DefaultLifecycleObserver
                // leaves empty, so kind has no effect on this callback.
                DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
                break;
            default:
                DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
                break;
            default:
                // The holder stops referring to its value once the owner is destroyed.
                LifecycleValueHolder holder = (LifecycleValueHolder) this.target;
                holder.value = null;
                break;
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                DefaultLifecycleObserver.super.onPause(lifecycleOwner);
                break;
            default:
                DefaultLifecycleObserver.super.onPause(lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                DefaultLifecycleObserver.super.onResume(lifecycleOwner);
                break;
            default:
                DefaultLifecycleObserver.super.onResume(lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                // a successful kotlin.Result is represented by the value itself
                Object result = UnitValue.INSTANCE;
                SuspendedContinuation continuation = (SuspendedContinuation) this.target;
                // Resuming makes the suspended caller continue with a Unit result.
                continuation.resumeWith(result);
                break;
            default:
                DefaultLifecycleObserver.super.onStart(lifecycleOwner);
                break;
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                DefaultLifecycleObserver.super.onStop(lifecycleOwner);
                break;
            default:
                DefaultLifecycleObserver.super.onStop(lifecycleOwner);
                break;
        }
    }
}
