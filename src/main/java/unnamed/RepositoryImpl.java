package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The component retained across an activity's configuration changes, built from the app component.
 */
public final class RepositoryImpl implements ComponentEntryPoint, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final RepositoryImpl retainedComponent = this;

    public RepositoryImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
