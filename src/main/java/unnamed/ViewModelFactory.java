package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;

import kotlin.reflect.KClass;

/**
 * Factory that builds ActivityRetainedComponentViewModel from the singleton component obtained
 * through the application's ActivityComponent entry point.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ComponentActivity activity;

    public ViewModelFactory(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The requested class is ignored, so this factory always returns an
        // ActivityRetainedComponentViewModel.
        // The entry point is the application's component: asking the activity would ask for the
        // component that is being built.
        SingletonComponentImpl singletonComponent = ((SingletonComponentImpl) EntryPoints.get(
                this.activity.getApplication(), ActivityComponent.class)
        ).singletonComponent;
        // A new ActivityRetainedComponentImpl is created on every call, while the singleton
        // component it wraps comes from the application.
        return new ActivityRetainedComponentViewModel(new ActivityRetainedComponentImpl(singletonComponent));
    }

    @Override
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        // The CreationExtras overloads defer to the interface defaults.
        return ViewModelProvider.Factory.super.create(kClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return ViewModelProvider.Factory.super.create(cls, creationExtras);
    }
}
