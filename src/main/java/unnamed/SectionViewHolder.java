/*
 * Pairs the home section adapter with a row's grid binding. The binding's root becomes the item
 * view, so the binding must exist before the holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.banana.page.home.adapter.HomeSectionAdapter;

/**
 * One section row of the home list.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter adapter;
    public final ItemHomeSectionGridBinding binding;

    public SectionViewHolder(HomeSectionAdapter adapter, ItemHomeSectionGridBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
