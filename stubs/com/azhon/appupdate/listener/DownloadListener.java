// Stand-in for the azhon AppUpdate library (not served), not the vendor's code: the download
// listener, written from this app's calls (MainActivity's update observer).
package com.azhon.appupdate.listener;

import java.io.File;

/** Told on the main thread how an update download goes. */
public interface DownloadListener {
    void start();

    /** max is the size in bytes (-1 when the server does not say), progress the bytes so far. */
    void downloading(int max, int progress);

    /** The APK is complete and, when an MD5 was given, verified. */
    void done(File apk);

    void cancel();

    void error(String msg);
}
