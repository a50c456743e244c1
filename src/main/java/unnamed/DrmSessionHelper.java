/*
 * Static no-op defaults for a session-manager interface. Pre-acquiring returns a fixed static
 * constant of the result type, while prepare and release do nothing.
 */
package unnamed;

import android.os.Looper;

public abstract class DrmSessionHelper {
    public static com.applovin.exoplayer2.d.h.a preacquireSession(com.applovin.exoplayer2.d.h manager, Looper looper,
            com.applovin.exoplayer2.d.g.a eventDispatcher, com.applovin.exoplayer2.v format) {
        return com.applovin.exoplayer2.d.h.a.tk;
    }

    public static void prepare(com.applovin.exoplayer2.d.h manager) {
    }

    public static void release(com.applovin.exoplayer2.d.h manager) {
    }
}
