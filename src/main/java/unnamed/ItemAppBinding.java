package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_app, the app list row (written by hand: no binding generator runs in this
 * build; SearchAdapter.onCreateViewHolder finds the views and calls the constructor).
 */
public final class ItemAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvFeature;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvVersion;

    /**
     * Fields are only assigned, with no lookup or null check. All four views must be children of
     * rootView, the item_app row that getRoot returns.
     */
    public ItemAppBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatTextView tvFeature, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvVersion) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvFeature = tvFeature;
        this.tvName = tvName;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
