// Stand-in for the azhon AppUpdate library (not served), not the vendor's code: the update
// manager, written from this app's calls (MainActivity: UpdateManagerFactory.create(config)
// .download()).
package com.azhon.appupdate.manager;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.azhon.appupdate.config.DownloadConfig;
import com.azhon.appupdate.service.DownloadService;

/** Starts the download of config.apkUrl when the offered version is newer than the installed one. */
public class DownloadManager {
    private static final String TAG = "AppUpdate.DownloadManager";

    public final DownloadConfig config;
    /** Notification channel the progress notification is posted on. */
    public final String channelId;

    public DownloadManager(DownloadConfig config, String channelId) {
        this.config = config;
        this.channelId = channelId;
    }

    /**
     * Does nothing when config.versionCode is set (not Int.MIN_VALUE) and is not above the
     * installed version code; otherwise downloads on a background thread and reports to
     * config.listener.
     */
    public void download() {
        if (config.versionCode != Integer.MIN_VALUE) {
            long installed = installedVersionCode();
            if (config.versionCode <= installed) {
                Log.d(TAG, "no newer version: offered " + config.versionCode + ", installed " + installed);
                return;
            }
        }
        new DownloadService(config, channelId).download();
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = config.application.getPackageManager()
                    .getPackageInfo(config.application.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
