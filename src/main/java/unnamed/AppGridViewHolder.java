/*
 * Holds one home-grid app card's binding, whose root becomes the item view, plus a reference to
 * its AppListAdapter for use in callbacks.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One app card of a home section's grid.
 */
public final class AppGridViewHolder extends RecyclerView.ViewHolder {
    public final AppListAdapter adapter;
    public final ItemHomeGridAppBinding binding;

    public AppGridViewHolder(AppListAdapter adapter, ItemHomeGridAppBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
