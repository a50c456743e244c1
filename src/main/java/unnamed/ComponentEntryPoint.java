package unnamed;

/**
 * Marks the components that EntryPoints.get may hand out as entry points.
 */
public interface ComponentEntryPoint {
}
