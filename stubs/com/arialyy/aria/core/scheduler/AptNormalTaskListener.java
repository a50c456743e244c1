// Stand-in for the Aria downloader (com.arialyy.aria, not served), not the vendor's code: written
// from this app's calls (the hand-written DownloadFragment$$DownloadListenerProxy extends it).
package com.arialyy.aria.core.scheduler;

/**
 * The listener a registered object's "$$DownloadListenerProxy" class extends. DownloadReceiver's
 * register() creates that proxy, hands it the object through setListener, and the downloader then
 * calls these methods on the main thread.
 */
public abstract class AptNormalTaskListener<TASK> {
    public void setListener(Object obj) {
    }

    /** Before connecting; the file size is 0 until a first response has told it. */
    public void onPre(TASK task) {
    }

    /** After the response headers, then about twice a second while bytes arrive. */
    public void onTaskRunning(TASK task) {
    }

    public void onTaskStop(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }

    public void onTaskComplete(TASK task) {
    }
}
