// Stand-in for the azhon AppUpdate library (not served), not the vendor's code: the APK
// downloader, written from this app's calls (DownloadManager.download(); the status calls
// start / downloading / done / cancel / error that unnamed/ViewModelCollector kind 3 makes).
package com.azhon.appupdate.service;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.DownloadConfig;
import com.azhon.appupdate.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads config.apkUrl with OkHttp on its own thread into config.apkCachePath/apkName, checks
 * the MD5 when config.apkMD5 is not empty, and reports each step on the main thread: to the
 * progress notification (when config.showNotification) and to config.listener. Without a
 * listener the finished APK is handed to the package installer.
 */
public class DownloadService implements DownloadListener {
    private static final String TAG = "AppUpdate.DownloadService";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** Progress of a download of unknown size is reported every this many bytes. */
    private static final int UNKNOWN_SIZE_STEP = 256 * 1024;

    private final DownloadConfig config;
    private final String channelId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final File apk;

    public DownloadService(DownloadConfig config, String channelId) {
        this.config = config;
        this.channelId = channelId;
        String folder = config.apkCachePath != null
                ? config.apkCachePath : config.application.getCacheDir().getPath();
        this.apk = new File(folder, config.apkName);
    }

    /**
     * This class is a plain object that starts its own thread here and never runs as an Android
     * component, unlike the AppUpdate library's DownloadService, which is an Android Service the
     * library starts through the system.
     */
    public void download() {
        new Thread(this::run, "AppUpdate.download").start();
    }

    private void run() {
        start();
        try {
            Request request = new Request.Builder().url(config.apkUrl).build();
            String digest;
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    error("HTTP " + response.code() + " for " + config.apkUrl);
                    return;
                }
                ResponseBody body = response.body();
                long length = body.contentLength();
                int max = length > Integer.MAX_VALUE ? -1 : (int) length;
                File folder = apk.getParentFile();
                if (folder != null) {
                    folder.mkdirs();
                }
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                int progress = 0;
                int reported = 0;
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        md5.update(buffer, 0, read);
                        progress += read;
                        if (max > 0) {
                            int percent = (int) (progress * 100L / max);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                downloading(max, progress);
                            }
                        } else if (progress - reported >= UNKNOWN_SIZE_STEP) {
                            reported = progress;
                            downloading(max, progress);
                        }
                    }
                }
                digest = hex(md5.digest());
            }
            String expected = config.apkMD5;
            if (expected != null && !expected.isEmpty() && !expected.equalsIgnoreCase(digest)) {
                apk.delete();
                error("MD5 mismatch: expected " + expected + ", got " + digest);
                return;
            }
            done(apk);
        } catch (Exception e) {
            Log.e(TAG, "download failed", e);
            error(e.toString());
        }
    }

    @Override
    public void start() {
        mainHandler.post(() -> {
            notify("Downloading…", 0, 0, true, null);
            if (config.listener != null) {
                config.listener.start();
            }
        });
    }

    @Override
    public void downloading(int max, int progress) {
        mainHandler.post(() -> {
            if (max > 0) {
                notify((int) (progress * 100L / max) + "%", max, progress, true, null);
            } else {
                notify("Downloading… " + progress / 1024 + " KB", 0, 0, true, null);
            }
            if (config.listener != null) {
                config.listener.downloading(max, progress);
            }
        });
    }

    @Override
    public void done(File apk) {
        mainHandler.post(() -> {
            if (config.showNotification) {
                PendingIntent install = PendingIntent.getActivity(config.application, config.notifyId,
                        installIntent(apk), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                notify("Download complete, tap to install", -1, 0, false, install);
            }
            if (config.listener != null) {
                config.listener.done(apk);
            } else {
                config.application.startActivity(installIntent(apk));
            }
        });
    }

    @Override
    public void cancel() {
        mainHandler.post(() -> {
            notificationManager().cancel(config.notifyId);
            if (config.listener != null) {
                config.listener.cancel();
            }
        });
    }

    @Override
    public void error(String msg) {
        Log.e(TAG, "update failed: " + msg);
        mainHandler.post(() -> {
            notify("Download failed", -1, 0, false, null);
            if (config.listener != null) {
                config.listener.error(msg);
            }
        });
    }

    /**
     * Posts the plain notification when the config asks for it. max -1 means no progress bar; an
     * ongoing one stays until replaced.
     */
    private void notify(String text, int max, int progress, boolean ongoing, PendingIntent intent) {
        if (!config.showNotification) {
            return;
        }
        Application app = config.application;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, channelId)
                .setSmallIcon(config.smallIconRes != -1 ? config.smallIconRes : android.R.drawable.stat_sys_download)
                .setContentTitle(config.apkName)
                .setContentText(text)
                .setOnlyAlertOnce(true)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing);
        if (max >= 0) {
            builder.setProgress(max, progress, max == 0);
        }
        if (intent != null) {
            builder.setContentIntent(intent);
        }
        notificationManager().notify(config.notifyId, builder.build());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) config.application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The package installer for the APK, through the app's FileProvider on N and later. */
    private Intent installIntent(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(config.application,
                    config.application.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
