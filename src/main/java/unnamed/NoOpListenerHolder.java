package unnamed;

import com.applovin.exoplayer2.e.a_2;

/**
 * Static only, with no state. It exists to provide the discarding sink below.
 */
public abstract class NoOpListenerHolder {
    // Intentionally does nothing with the listener
    public static void ignore(a_2.f listener) {
    }
}
