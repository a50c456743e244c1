/*
 * Runnable that, when run, calls one of eleven static methods of g with the stored target, chosen
 * by actionCode, where codes 0 through 9 each select their own method.
 */
package unnamed;

import com.applovin.impl.sdk.a.g;

public final class ActionRunnable implements Runnable {
    public final int actionCode;
    public final g target;

    public ActionRunnable(g target, int actionCode) {
        this.actionCode = actionCode;
        this.target = target;
    }

     @Override
    public final void run() {
        switch (actionCode) {
            case 0:
                g.s(target);
                break;
            case 1:
                g.v(target);
                break;
            case 2:
                g.p(target);
                break;
            case 3:
                g.m(target);
                break;
            case 4:
                g.r(target);
                break;
            case 5:
                g.l(target);
                break;
            case 6:
                g.u(target);
                break;
            case 7:
                g.k(target);
                break;
            case 8:
                g.w(target);
                break;
            case 9:
                g.t(target);
                break;
            // Every other code, including negatives and 10 or higher, goes to g.n, so an
            // out-of-range code still runs a method rather than failing.
            default:
                g.n(target);
                break;
        }
    }
}
