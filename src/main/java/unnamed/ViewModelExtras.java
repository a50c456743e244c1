package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Utility class returning empty {@link CreationExtras} for a
 * {@link HasDefaultViewModelProviderFactory}.
 */
public abstract class ViewModelExtras {
    /**
     * Always returns the empty extras; the given owner is never read.
     */
    public static CreationExtras getDefaultViewModelCreationExtras(
            HasDefaultViewModelProviderFactory hasDefaultFactory) {
        return CreationExtras.Empty.INSTANCE;
    }
}
