/*
 * Ignores its argument and always returns the shared immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class MapUtils {
    public static Map emptyMap(com.applovin.exoplayer2.k.i obj) {
        return Collections.emptyMap();
    }
}
