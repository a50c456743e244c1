package unnamed;

/**
 * Marker implemented by DialogCompanion; no member of it is used.
 */
public interface ValueSupplier {
}
