/*
 * Wraps an inflated item_download binding: its root becomes the holder's itemView, and the binding
 * stays on the holder so row code reaches each view through its fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the downloads list (DownloadListAdapter).
 */
public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final ItemDownloadBinding binding;

    public DownloadViewHolder(@NonNull ItemDownloadBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
