// Stand-in for the Aria downloader (com.arialyy.aria, not served), not the vendor's code. No task
// creation is in the app's tree; this is the common form
// Aria.download(this).load(url).setFilePath(path).setExtendField(str).create().
package com.arialyy.aria.core.download;

/** Describes a new download; create() records it and starts it. */
public final class DownloadBuilderTarget {
    private final String url;
    private String filePath;
    private String str;

    DownloadBuilderTarget(String url) {
        this.url = url;
    }

    /** Where the finished file goes (parent folders are made); "<path>.part" holds it meanwhile. */
    public DownloadBuilderTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /** Extra text kept with the task and read back as DownloadEntity.getStr(). */
    public DownloadBuilderTarget setExtendField(String str) {
        this.str = str;
        return this;
    }

    /**
     * Returns the task id. A task for the same URL is reused: its path and text are updated and,
     * unless it is finished with its file on disk, it is started (resuming from the partial file).
     */
    public long create() {
        if (url == null || url.isEmpty()) throw new IllegalArgumentException("no download URL");
        if (filePath == null || filePath.isEmpty()) throw new IllegalStateException("setFilePath was not called");
        return TaskStore.get().create(url, filePath, str);
    }
}
