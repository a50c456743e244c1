// Stand-in for the Aria downloader (com.arialyy.aria, not served), not the vendor's code: written
// from this app's calls (DownloadFragment: load(id).isRunning, .ignoreCheckPermissions().stop()/resume()).
package com.arialyy.aria.core.download;

/** An existing task, by id; an unknown id is ignored (isRunning is false). */
public final class DownloadNormalTarget {
    private final long taskId;

    DownloadNormalTarget(long taskId) {
        this.taskId = taskId;
    }

    /** True while the task is queued, connecting or receiving. */
    public boolean isRunning() {
        return TaskStore.get().isRunning(taskId);
    }

    /** No permission check is made here anyway. */
    public DownloadNormalTarget ignoreCheckPermissions() {
        return this;
    }

    public void stop() {
        TaskStore.get().stop(taskId);
    }

    /** Starts the task again from the bytes already downloaded; a finished task is left alone. */
    public void resume() {
        TaskStore.get().resume(taskId);
    }
}
