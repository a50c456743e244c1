package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the retained component in the activity's view-model store, so it outlives configuration
 * changes.
 */
public final class ActivityRetainedComponentViewModel extends ViewModel {
    /**
     * Final and set once, so every reader of this view model sees one component.
     */
    public final ActivityRetainedComponentImpl component;

    public ActivityRetainedComponentViewModel(ActivityRetainedComponentImpl component) {
        this.component = component;
    }
}
