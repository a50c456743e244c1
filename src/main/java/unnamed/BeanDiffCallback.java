package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.lanlator.banana.page.appdetail.data.AppDetailsBean;

public final class BeanDiffCallback extends DiffUtil.ItemCallback<AppDetailsBean> {

    @Override
    public boolean areContentsTheSame(AppDetailsBean oldConcert, AppDetailsBean newConcert) {
        Intrinsics.requireNotNullParameter(oldConcert, "oldConcert");
        Intrinsics.requireNotNullParameter(newConcert, "newConcert");
        // Content equality rests entirely on AppDetailsBean.equals.
        return oldConcert.equals(newConcert);

    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(AppDetailsBean oldConcert, AppDetailsBean newConcert) {
        Intrinsics.requireNotNullParameter(oldConcert, "oldConcert");
        Intrinsics.requireNotNullParameter(newConcert, "newConcert");
        // Identity is the id alone, so beans with the same id count as the same item even when
        // other fields differ.
        return oldConcert.getId() == newConcert.getId();
    }

}
