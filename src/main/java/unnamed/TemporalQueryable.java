/*
 * Single-method interface that extracts a value from a temporal accessor.
 */
package unnamed;

import org.threeten.bp.temporal.TemporalAccessor;

public interface TemporalQueryable {
    Object queryFrom(TemporalAccessor temporalAccessor);
}
