package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlator.banana.page.appdetail.data.AppDetailsBean;

/**
 * Grid apps are the same item when their ids match, and unchanged when all fields match.
 */
public final class GridAppDiffCallback extends DiffUtil.ItemCallback<AppDetailsBean> {
    @Override
    public boolean areItemsTheSame(@NonNull AppDetailsBean oldItem, @NonNull AppDetailsBean newItem) {
        // Identity rests on id alone, so an app whose other fields changed is rebound in place,
        // not removed and re-added.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull AppDetailsBean oldItem, @NonNull AppDetailsBean newItem) {
        return oldItem.equals(newItem);
    }
}
