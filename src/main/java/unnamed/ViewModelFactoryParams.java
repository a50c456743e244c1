package unnamed;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The injectable view models (class names, in ProviderFactory's index order) and the builder of
 * the component that creates them.
 */
public final class ViewModelFactoryParams {
    public final ImmutableSet keySet;
    public final ViewModelComponentBuilder componentBuilder;

    public ViewModelFactoryParams(ImmutableSet keySet, ViewModelComponentBuilder componentBuilder) {
        this.keySet = keySet;
        this.componentBuilder = componentBuilder;
    }
}
