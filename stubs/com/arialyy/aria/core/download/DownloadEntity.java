// Stand-in for the Aria downloader (com.arialyy.aria, not served), not the vendor's code: written
// from this app's calls (DownloadFragment, DownloadListenerProxy, AppActionRunnable,
// DownloadDiffCallback read id, key, str, filePath, taskType, percent, md5Code).
package com.arialyy.aria.core.download;

/**
 * One download record, saved as JSON by TaskStore. The lists and callbacks hand out copies, so
 * two lists never share an instance and equals is identity.
 */
public final class DownloadEntity {
    public static final int STATE_FAIL = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_STOP = 2;
    public static final int STATE_WAIT = 3;
    public static final int STATE_RUNNING = 4;
    public static final int STATE_PRE = 5;

    /** The only task type here: a plain HTTP download. */
    public static final int TASK_TYPE_HTTP = 1;

    long id;
    String key;
    String filePath;
    String str;
    String md5Code;
    int taskType = TASK_TYPE_HTTP;
    int state = STATE_WAIT;
    long fileSize;
    long currentProgress;
    int percent;
    transient String convertSpeed;

    DownloadEntity() {
    }

    DownloadEntity copy() {
        DownloadEntity c = new DownloadEntity();
        c.id = id;
        c.key = key;
        c.filePath = filePath;
        c.str = str;
        c.md5Code = md5Code;
        c.taskType = taskType;
        c.state = state;
        c.fileSize = fileSize;
        c.currentProgress = currentProgress;
        c.percent = percent;
        c.convertSpeed = convertSpeed;
        return c;
    }

    /** The task id that Aria.download(obj).load(id) takes. */
    public long getId() {
        return id;
    }

    /** The download URL. */
    public String getKey() {
        return key;
    }

    public String getFilePath() {
        return filePath;
    }

    /** The extra text given at creation (setExtendField). */
    public String getStr() {
        return str;
    }

    /** A checksum of the file; nothing sets it here, so it is null. */
    public String getMd5Code() {
        return md5Code;
    }

    public int getTaskType() {
        return taskType;
    }

    /** One of the STATE_ constants. */
    public int getState() {
        return state;
    }

    /** Total bytes, 0 while unknown. */
    public long getFileSize() {
        return fileSize;
    }

    public int getPercent() {
        return percent;
    }

    /** The current speed as text; null when not running. */
    public String getConvertSpeed() {
        return convertSpeed;
    }
}
