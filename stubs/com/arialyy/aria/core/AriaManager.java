// Stand-in for the Aria downloader (com.arialyy.aria, not served), not the vendor's code: written
// from this app's calls (DownloadFragment: AriaManager.getInstance().delRecord(type, path, true)).
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.TaskStore;

public final class AriaManager {
    private static final AriaManager INSTANCE = new AriaManager();

    private AriaManager() {
    }

    public static AriaManager getInstance() {
        return INSTANCE;
    }

    /**
     * Removes the records whose target file is filePath, stopping a download in progress; with
     * removeFile the downloaded file and any partial file are deleted too. Only HTTP downloads
     * exist here, so taskType is not consulted.
     */
    public void delRecord(int taskType, String filePath, boolean removeFile) {
        TaskStore.get().delete(filePath, removeFile);
    }
}
