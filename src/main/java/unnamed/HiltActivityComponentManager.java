/*
 * Lazily builds and caches the Hilt activity component for the main activity, taking its
 * dependencies from the activity-retained component. The first generatedComponent call creates the
 * component under a lock, and later calls return the cached one.
 */
package unnamed;

import android.app.Application;

import com.lanlator.banana.page.main.Hilt_MainActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

public final class HiltActivityComponentManager implements GeneratedComponentManager<Object> {
    public final Hilt_MainActivity activity;
    public final ActivityRetainedComponentManager retainedComponentManager;
    /**
     * Volatile, so the double-checked read in generatedComponent sees a fully built component
     * without taking the lock.
     */
    public volatile ActivityComponentImpl component;
    public final Object lock = new Object();

    public HiltActivityComponentManager(Hilt_MainActivity mainActivity) {
        this.activity = mainActivity;
        this.retainedComponentManager = new ActivityRetainedComponentManager(mainActivity);
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public final ActivityComponentImpl createComponent() {
        // The application must itself be a generated component manager, which means it is set up
        // for Hilt. Otherwise the retained component cannot be reached.
        if (activity.getApplication() instanceof GeneratedComponentManager) {
            ActivityRetainedComponentImpl retainedComponent = (ActivityRetainedComponentImpl) EntryPoints.get(this.retainedComponentManager, ComponentEntryPoint.class);
            return new ActivityComponentImpl(retainedComponent.singletonComponent, retainedComponent.retainedComponent);
        }
        // When the application is the plain Application class, the message adds a hint that no
        // custom application class was declared in the manifest.
        throw new IllegalStateException(new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ").append(Application.class.equals(activity.getApplication().getClass()) ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" : "Found: " + String.valueOf(activity.getApplication().getClass())).toString());
    }
}
