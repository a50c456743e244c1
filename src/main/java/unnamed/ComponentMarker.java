package unnamed;

/**
 * Marks the hand-written components that ProviderFactory resolves bindings against.
 */
public interface ComponentMarker {
}
