/*
 * Runnable whose kind, fixed at construction, picks which static method of f gets the stored
 * instance: e for kind 0, d for any other kind.
 */
package unnamed;

import com.applovin.impl.sdk.network.f;

public final class NetworkRunnable implements Runnable {
    public final int kind;

    public final f v;

    public NetworkRunnable(f v, int kind) {
        this.kind = kind;
        this.v = v;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                f.e(this.v);
                return;
            }
            default: {
                f.d(this.v);
            }
        }
    }
}
