/*
 * Defers one of two static calls on the stored target until run() is invoked: action 0 calls b
 * with the target, and every other value calls a.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    // Selects which static call on the target run() performs.
    public final int action;
    public final com.applovin.impl.sdk.a.f target;

    public ActionRunnable2(com.applovin.impl.sdk.a.f target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.sdk.a.f.b(this.target);
                return;
            default:
                com.applovin.impl.sdk.a.f.a(this.target);
                return;
        }
    }
}
