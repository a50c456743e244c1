package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;

import kotlin.reflect.KClass;

/**
 * Factory that builds UpdateViewModel from the Repository obtained through the activity's
 * ActivityComponent entry point.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ComponentActivity activity;

    public ViewModelFactory(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The requested class is ignored, so this factory always returns an UpdateViewModel.
        // The entry point is the application's component: asking the activity would ask for the
        // component that is being built.
        SingletonComponentImpl repository = ((SingletonComponentImpl) (ActivityComponent) EntryPoints.get(
                this.activity.getApplication(), ActivityComponent.class)
        ).repository;
        // A new RepositoryImpl wrapper is created on every call, while the wrapped repository
        // comes from the component.
        return new UpdateViewModel(new RepositoryImpl(repository));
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
