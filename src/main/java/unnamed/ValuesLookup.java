/*
 * Static helper that passes key to map.B and returns the result as a Collection.
 */
package unnamed;

import java.util.Collection;

public abstract class ValuesLookup {
    public static Collection getValues(com.applovin.exoplayer2.common.a.ap map, Object key) {
        return map.B(key);
    }
}
