package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the retained component in the activity's view-model store, so it outlives configuration
 * changes.
 */
public final class UpdateViewModel extends ViewModel {
    public final RepositoryImpl repository;

    public UpdateViewModel(RepositoryImpl repository) {
        this.repository = repository;
    }
}
