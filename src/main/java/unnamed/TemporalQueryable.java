package unnamed;

/**
 * Extracts one value from a temporal accessor.
 */
public interface TemporalQueryable {
    Object queryFrom(TemporalAccessor temporalAccessor);
}
