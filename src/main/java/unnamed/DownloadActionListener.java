package unnamed;

import android.view.View;

import com.arialyy.aria.core.download.DownloadEntity;
import com.lanlator.banana.page.appdetail.data.AppDetailsBean;
import com.lanlator.banana.page.download.adapter.DownloadButtonClickListener;
import com.lanlator.banana.page.download.adapter.DownloadListAdapter;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * The row button of a download in progress (action 1: pause or resume it) or of an installed app
 * with a newer download (action 2: install the finished file, else pause or resume the download).
 */
public final class DownloadActionListener implements View.OnClickListener {
    public final DownloadListAdapter adapter;
    public final int position;
    public final DownloadEntity downloadEntity;
    public final int action;

    public DownloadActionListener(DownloadListAdapter adapter, int position, DownloadEntity downloadEntity, int action) {
        this.adapter = adapter;
        this.position = position;
        this.downloadEntity = downloadEntity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Installing needs all three: a completed state, a recorded path, and the file still on
        // disk. A deleted file falls through to pause or resume.
        if (action == 2 && downloadEntity.getState() == DownloadEntity.STATE_COMPLETE
                && downloadEntity.getFilePath() != null && new File(downloadEntity.getFilePath()).exists()) {
            AppDetailsBean app = DownloadListAdapter.appOf(downloadEntity);
            new DownloadButtonClickListener(view.getContext(), app, adapter).onClick(view);
            return;
        }
        // Action 1, and action 2 without a finished file, go to the adapter's callback with this
        // row's position. With no callback set, the tap does nothing.
        Function2<Integer, DownloadEntity, kotlin.Unit> onActionClick = adapter.getOnActionClick();
        if (onActionClick != null) {
            onActionClick.invoke(position, downloadEntity);
        }
    }
}
