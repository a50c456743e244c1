/*
 * Runnable that, when run, passes its b_2 instance to the static b_2.d for kind 0 and calls
 * showMediationDebugger on it for any other kind.
 */
package unnamed;

import com.applovin.impl.mediation.debugger.b_2;

public final class DebuggerRunnable implements Runnable {
    public final int kind;

    public final b_2 v;

    public DebuggerRunnable(b_2 v, int kind) {
        this.kind = kind;
        this.v = v;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                b_2.d(this.v);
                return;
            }
            default: {
                this.v.showMediationDebugger();
            }
        }
    }
}
