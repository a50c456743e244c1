package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.arialyy.aria.core.download.DownloadEntity;

public final class DownloadDiffCallback extends DiffUtil.ItemCallback<DownloadEntity> {
    @Override
    public boolean areContentsTheSame(DownloadEntity oldConcert, DownloadEntity newConcert) {
        Checks.checkNotNullParameter(oldConcert, "oldConcert");
        Checks.checkNotNullParameter(newConcert, "newConcert");
        return oldConcert.equals(newConcert);
    }

    @Override
    public boolean areItemsTheSame(DownloadEntity oldConcert, DownloadEntity newConcert) {
        Checks.checkNotNullParameter(oldConcert, "oldConcert");
        Checks.checkNotNullParameter(newConcert, "newConcert");
        return Checks.areEqual(oldConcert.getMd5Code(), newConcert.getMd5Code());
    }
}
