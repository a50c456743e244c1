// Stand-in for the azhon AppUpdate library (not served), not the vendor's code: the update
// settings, written from this app's calls (MainActivity sets every field below).
package com.azhon.appupdate.config;

import android.app.Application;

import com.azhon.appupdate.listener.DownloadListener;

import java.util.ArrayList;
import java.util.List;

/** What to download and how to show it; read by DownloadManager and DownloadService. */
public class DownloadConfig {
    public Application application;
    public String activityName = "";
    public String apkUrl = "";
    public String apkName = "";
    /** Int.MIN_VALUE means "do not compare with the installed version". */
    public int versionCode = Integer.MIN_VALUE;
    public String apkVersionName = "";
    /** Folder the APK is saved in; the application's cache folder when null. */
    public String apkCachePath;
    public int smallIconRes = -1;
    public String apkDescription = "";
    public String apkSize = "";
    /** Checked after the download when not empty. */
    public String apkMD5 = "";
    public List<String> ignoreList = new ArrayList<>();
    public boolean showNotification = true;
    public boolean showDialog = true;
    public boolean dialogEnabled = true;
    public boolean forceUpdate;
    public int notifyId = 1011;
    public int dialogImageRes = -1;
    public int themeColor = -1;
    public int themeTextColor = -1;
    public int themeColorLight = -1;
    public DownloadListener listener;
}
