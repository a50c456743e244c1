/*
 * Merge step over a Guava multimap that, given two values, always keeps the second.
 */
package unnamed;

import com.google.common.collect.AbstractMapBasedMultimap;

public final class LastWinsMerger extends com.google.common.collect.k {
    @Override
    public final Object a(Object first, Object second) {
        return second;
    }

    public LastWinsMerger(AbstractMapBasedMultimap multimap) {
        super(multimap);
    }
}
