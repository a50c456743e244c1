/*
 * On each request, looks up the class name in keySet's ordered list. A hit takes the provider at
 * that position from a newly built component's ten slots, and a miss passes the request to
 * delegate. The order of keySet and the order of the slots must agree.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the injectable view models through a new view-model component; any other view model comes
 * from the activity's default factory.
 */
public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    public final ImmutableSet keySet;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder componentBuilder;

    public InjectingViewModelFactory(ImmutableSet keySet, ViewModelProvider.Factory delegate,
            ViewModelComponentBuilder componentBuilder) {
        this.keySet = keySet;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // ImmutableSet keeps insertion order, so asList gives stable positions. With keys [A, B,
        // C], asking for B gives 1, which picks slot1. A class not in the set gives -1.
        int index = keySet.asList().indexOf(modelClass.getName());
        if (index < 0) {
            return delegate.create(modelClass);
        }
        // A new component is built on every call, so each injected view model gets its own
        // component instance.
        ViewModelComponentImpl component = (ViewModelComponentImpl) componentBuilder.build();
        ProviderFactory[] slots = {component.slot0, component.slot1, component.slot2, component.slot3, component.slot4,
                component.slot5, component.slot6, component.slot7, component.slot8, component.slot9};
        // index must be 0 to 9, so the set may hold at most ten names. cast throws
        // ClassCastException if the slot's provider returns an object of another class.
        return modelClass.cast(slots[index].get());
    }
}
