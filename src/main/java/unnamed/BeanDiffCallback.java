package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.lanlator.banana.page.appdetail.data.AppDetailsBean;

public final class BeanDiffCallback extends DiffUtil.ItemCallback<AppDetailsBean> {

    @Override
    public boolean areContentsTheSame(AppDetailsBean oldConcert, AppDetailsBean newConcert) {
        Intrinsics.checkNotNullParameter(oldConcert, "oldConcert");
        Intrinsics.checkNotNullParameter(newConcert, "newConcert");
        // Content equality rests entirely on AppDetailsBean.equals.
        return oldConcert.equals(newConcert);

    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(AppDetailsBean oldConcert, AppDetailsBean newConcert) {
        Intrinsics.checkNotNullParameter(oldConcert, "oldConcert");
        Intrinsics.checkNotNullParameter(newConcert, "newConcert");
        // Identity is the id alone, so beans with the same id count as the same item even when
        // other fields differ.
        return oldConcert.getId() == newConcert.getId();
    }

}
