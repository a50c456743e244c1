package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.arialyy.aria.core.download.DownloadEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadDiffCallback extends DiffUtil.ItemCallback<DownloadEntity> {
    @Override
    public boolean areContentsTheSame(DownloadEntity oldConcert, DownloadEntity newConcert) {
        Intrinsics.checkNotNullParameter(oldConcert, "oldConcert");
        Intrinsics.checkNotNullParameter(newConcert, "newConcert");
        return oldConcert.equals(newConcert);
    }

    @Override
    public boolean areItemsTheSame(DownloadEntity oldConcert, DownloadEntity newConcert) {
        Intrinsics.checkNotNullParameter(oldConcert, "oldConcert");
        Intrinsics.checkNotNullParameter(newConcert, "newConcert");
        return Intrinsics.areEqual(oldConcert.getMd5Code(), newConcert.getMd5Code());
    }
}
