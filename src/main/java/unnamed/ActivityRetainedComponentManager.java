package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hands out the activity's retained component, fetched once from the activity's view-model store
 * and then cached.
 */
public final class ActivityRetainedComponentManager implements GeneratedComponentManager<Object> {
    public final Object lock = new Object();
    /**
     * Volatile is needed so a thread that skips the lock after a non-null check sees a fully built
     * value. Without it, double-checked locking can publish a partially built one.
     */
    public volatile ActivityRetainedComponentImpl component;
    public final ComponentActivity activity;

    public final ComponentActivity owner;


    public ActivityRetainedComponentManager(
            ComponentActivity activity
    ) {
        this.activity = activity;
        // activity and owner are the same object; the provider and the factory both use it.
        this.owner = activity;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {                          // 성능을 위해 존재 : 여러 스레드가 들어오더라도 1개만 인스턴스 생성하도록 함
            synchronized (lock) {
                if (component == null) {

                    // The provider is tied to the activity's store, so the same view model, and
                    // its component, comes back after a configuration change.
                    ViewModelProvider provider = new ViewModelProvider(
                            activity,
                            new ViewModelFactory(owner)    // custom factory 사용
                    );

                    // Caches the component field of the view model, not the view model itself. If
                    // that field is null, later calls enter the lock again.
                    component = provider.get(ActivityRetainedComponentViewModel.class).component; // owner 스코프로 유지됨
                }
            }
        }
        return component;
    }
}
