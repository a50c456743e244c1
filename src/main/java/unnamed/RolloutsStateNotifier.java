/*
 * Runnable that hands one rollouts state to one subscriber through
 * RolloutsStateSubscriptionsHandler, so the handoff can run on another thread. Subscriber and
 * state are captured at construction. The state delivered is therefore the one given then, even if
 * newer states arrive before the runnable runs.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {
    public final int kind;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState updatedRolloutsState;

    public RolloutsStateNotifier(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, int i) {
        this.kind = i;
        this.subscriber = rolloutsStateSubscriber;
        this.updatedRolloutsState = rolloutsState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 uses the handler's static method b and every other kind uses c; both receive the
        // same subscriber and state.
        switch (this.kind) {
            case 0:
                RolloutsStateSubscriptionsHandler.b(this.subscriber, this.updatedRolloutsState);
                return;
            default:
                RolloutsStateSubscriptionsHandler.c(this.subscriber, this.updatedRolloutsState);
                return;
        }
    }
}
