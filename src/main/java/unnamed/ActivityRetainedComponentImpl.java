package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The component retained across an activity's configuration changes, built from the app component.
 */
public final class ActivityRetainedComponentImpl implements ComponentEntryPoint, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    /**
     * Refers to this same instance, so retainedComponent is never null here.
     */
    public final ActivityRetainedComponentImpl retainedComponent = this;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
