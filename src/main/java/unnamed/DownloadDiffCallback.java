/*
 * RecyclerView diff callback for DownloadEntity lists: entries are the same item when their MD5
 * codes match, and unchanged when equals holds.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.arialyy.aria.core.download.DownloadEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadDiffCallback extends DiffUtil.ItemCallback<DownloadEntity> {
    @Override
    public boolean areContentsTheSame(DownloadEntity oldItem, DownloadEntity newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(DownloadEntity oldItem, DownloadEntity newItem) {
        // Intrinsics.areEqual is null-safe, so two entries that both lack an MD5 code count as the
        // same item.
        return Intrinsics.areEqual(oldItem.getMd5Code(), newItem.getMd5Code());
    }
}
