/*
 * Defers one of several calls on a captured target until the Runnable runs, with the call chosen
 * by the kind code fixed at construction.
 */
package unnamed;

public final class ActivityRunnable  implements Runnable {
    public final com.applovin.impl.adview.activity.b.e target;
    public final int kind;
    public ActivityRunnable(com.applovin.impl.adview.activity.b.e target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {

        // Kind 0 calls one instance method on the target. Kinds 1 to 5 each pass the target to a
        // different static method. Any other value falls through to a second instance method.
        switch (this.kind) {
            case 0:
                target.tj();
                return;
            case 1:
               com.applovin.impl.adview.activity.b.e.p(target);
                return;
            case 2:
                com.applovin.impl.adview.activity.b.e.o(target);
                return;
            case 3:
                com.applovin.impl.adview.activity.b.e.q(target);
                return;
            case 4:
                com.applovin.impl.adview.activity.b.e.n(target);
                return;
            case 5:
                com.applovin.impl.adview.activity.b.e.r(target);
                return;
            default:
                target.te();
                return;
        }
    }
}
