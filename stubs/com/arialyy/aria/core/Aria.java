// Stand-in for the Aria downloader (com.arialyy.aria, not served), not the vendor's code: written
// from this app's calls (App.onCreate: Aria.init(this); DownloadFragment: Aria.download(this)...).
package com.arialyy.aria.core;

import android.content.Context;

import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.TaskStore;

/** Entry point: keeps the app context and loads the saved task records; hands out receivers. */
public final class Aria {
    private Aria() {
    }

    public static void init(Context context) {
        TaskStore.init(context);
    }

    /** A receiver bound to obj, the object whose listener proxy gets the task callbacks. */
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
