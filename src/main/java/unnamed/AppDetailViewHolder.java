package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of SearchAdapter (the app list row, item_app).
 */
public final class AppDetailViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final ItemAppBinding binding;

    public AppDetailViewHolder(@NonNull ItemAppBinding binding) {
        // The holder's item view is the binding's root, so both always share one view tree.
        super(binding.getRoot());
        this.binding = binding;
    }
}
