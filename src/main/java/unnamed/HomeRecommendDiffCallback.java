package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlator.banana.page.home.data.HomeRecommend;

/**
 * Home sections are the same item when their titles match, and unchanged when all fields match.
 */
public final class HomeRecommendDiffCallback extends DiffUtil.ItemCallback<HomeRecommend> {
    @Override
    public boolean areItemsTheSame(@NonNull HomeRecommend oldItem, @NonNull HomeRecommend newItem) {
        // Identity rests on getDesc, compared null-safely. Two sections with equal desc count as
        // one item, and two null descs also match.
        return java.util.Objects.equals(oldItem.getDesc(), newItem.getDesc());
    }

    @Override
    public boolean areContentsTheSame(@NonNull HomeRecommend oldItem, @NonNull HomeRecommend newItem) {
        return oldItem.equals(newItem);
    }
}
