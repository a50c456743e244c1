package unnamed;

/**
 * Gives an activity what it needs to build its injected view models.
 */
public interface ViewModelFactoryEntryPoint {
    ViewModelFactoryParams getFactoryParams();
}
