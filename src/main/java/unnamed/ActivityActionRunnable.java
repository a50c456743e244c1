/*
 * Runnable that holds a parent instance and a mode. When run, it calls one static method of the
 * parent's class and passes that parent. Modes 0 through 6 each pick their own method, and any
 * other value, including negatives, goes to the default.
 */
package unnamed;

public final class ActivityActionRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.adview.activity.b.f parent;

    public ActivityActionRunnable(com.applovin.impl.adview.activity.b.f parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.adview.activity.b.f.t(parent);
                return;
            case 1:
                com.applovin.impl.adview.activity.b.f.q(parent);
                return;
            case 2:
                com.applovin.impl.adview.activity.b.f.p(parent);
                return;
            case 3:
                com.applovin.impl.adview.activity.b.f.s(parent);
                return;
            case 4:
                com.applovin.impl.adview.activity.b.f.n(parent);
                return;
            case 5:
                com.applovin.impl.adview.activity.b.f.r(parent);
                return;
            case 6:
                com.applovin.impl.adview.activity.b.f.u(parent);
                return;
            // Any mode outside 0 to 6 lands here, so an unexpected mode still runs a method
            // instead of doing nothing.
            default:
                com.applovin.impl.adview.activity.b.f.o(parent);
        }
    }

}
