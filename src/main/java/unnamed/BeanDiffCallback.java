/*
 * Tells DiffUtil that two AppDetailsBean values are the same item when their ids match, and that
 * their contents match when equals reports them equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.lanlator.banana.page.appdetail.data.AppDetailsBean;

public final class BeanDiffCallback extends DiffUtil.ItemCallback<AppDetailsBean> {

    @Override
    public boolean areContentsTheSame(AppDetailsBean oldItem, AppDetailsBean newItem) {
        return oldItem.equals(newItem);

    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(AppDetailsBean oldItem, AppDetailsBean newItem) {
        return oldItem.getId() == newItem.getId();
    }

}
