// Stand-in for the Aria downloader (com.arialyy.aria, not served), not the vendor's code: written
// from this app's calls (DownloadFragment, DownloadListenerProxy: register, unRegister, load,
// allNotCompleteTask, allCompleteTask).
package com.arialyy.aria.core.download;

import java.util.List;

/** The downloader as seen from one object (a fragment): its listener and the task lists. */
public final class DownloadReceiver {
    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    /**
     * Attaches the listener proxy of obj: the class named obj's class name + "$$DownloadListenerProxy"
     * (an AptNormalTaskListener), made once per object and given obj through setListener.
     */
    public void register() {
        TaskStore.register(obj);
    }

    public void unRegister() {
        TaskStore.unregister(obj);
    }

    /** A new task for url; see DownloadBuilderTarget. */
    public DownloadBuilderTarget load(String url) {
        return new DownloadBuilderTarget(url);
    }

    /** An existing task by its id (DownloadEntity.getId()). */
    public DownloadNormalTarget load(long taskId) {
        return new DownloadNormalTarget(taskId);
    }

    /** Tasks not finished yet, in creation order; empty when there are none. */
    public List<DownloadEntity> getAllNotCompleteTask() {
        return TaskStore.get().list(false);
    }

    /** Finished tasks, in creation order; empty when there are none. */
    public List<DownloadEntity> getAllCompleteTask() {
        return TaskStore.get().list(true);
    }
}
