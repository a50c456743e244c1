// Stand-in for the Aria downloader (com.arialyy.aria, not served), not the vendor's code: written
// from this app's calls (DownloadListenerProxy reads key, fileSize, percent, convertSpeed).
package com.arialyy.aria.core.task;

import com.arialyy.aria.core.download.DownloadEntity;

/** What a listener callback receives: a snapshot of the task's record at the time of the event. */
public final class DownloadTask {
    private final DownloadEntity entity;

    /** Made by the downloader only. */
    public DownloadTask(DownloadEntity entity) {
        this.entity = entity;
    }

    /** The download URL. */
    public String getKey() {
        return entity.getKey();
    }

    /** Total bytes, 0 while unknown. */
    public long getFileSize() {
        return entity.getFileSize();
    }

    public int getPercent() {
        return entity.getPercent();
    }

    /** The current speed as text, e.g. "1.5MB/s"; null when not running. */
    public String getConvertSpeed() {
        return entity.getConvertSpeed();
    }
}
