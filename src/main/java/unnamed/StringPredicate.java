/*
 * Tests a string with StringValidator.isValid; an argument that is not a String throws
 * ClassCastException.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Predicate;

public final class StringPredicate implements Predicate {
    @Override
    public final boolean apply(Object value) {
        return StringValidator.isValid(((String)value));
    }
}
