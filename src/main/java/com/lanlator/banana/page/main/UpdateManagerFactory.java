package com.lanlator.banana.page.main;

import com.azhon.appupdate.config.DownloadConfig;
import com.azhon.appupdate.manager.DownloadManager;
import com.lanlator.banana.R;

/** Builds the self-update manager; its notification goes on the app's event channel (see App). */
public final class UpdateManagerFactory {
    private UpdateManagerFactory() {
    }

    public static DownloadManager create(DownloadConfig config) {
        // The channel id is read through the application context in the config, so building the
        // manager needs no activity.
        return new DownloadManager(config, config.application.getString(R.string.channel_event));
    }
}
