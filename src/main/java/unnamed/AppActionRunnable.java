/*
 * Sets the label and click action of a download list item's button from the app's install state.
 * run() first looks up the installed version code of the app's package. With no installed copy it
 * checks for a downloaded file at the path resolved from the link URL and offers install, or else
 * shows download progress. An installed version at or above the listed version code offers open,
 * and a lower one offers update; the adapter, position and download entity go to the listeners so
 * a click acts on the same row.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.lanlator.banana.page.appdetail.data.AppDetailsBean;
import com.lanlator.banana.page.download.adapter.DownloadButtonClickListener;
import com.lanlator.banana.page.download.adapter.DownloadListAdapter;
import com.lanlator.base.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AppActionRunnable implements Runnable {
    public final Context context;
    public final AppDetailsBean appDetails;
    public final DownloadViewHolder holder;
    public final DownloadEntity downloadEntity;
    public final DownloadListAdapter adapter;
    public final int position;

    public AppActionRunnable(Context context, AppDetailsBean appDetails, DownloadViewHolder holder, DownloadEntity downloadEntity, DownloadListAdapter adapter, int position) {
        this.context = context;
        this.appDetails = appDetails;
        this.holder = holder;
        this.downloadEntity = downloadEntity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        String label;
        String packageName = appDetails.getPackageName();
        // Throws if the bean returns a null package name, before any package lookup.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // installed version code, or null when the app is not installed
        Long installedVersion = null;
        if (!TextUtils.isEmpty(packageName)) {
            PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws when the package is not installed; the exception is printed
            // and installedVersion stays null, which selects the not-installed branch.
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                // API 28 and later report the long version code; older releases fall back to the
                // int versionCode field.
                installedVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Long.valueOf(packageInfo.getLongVersionCode()) : Long.valueOf(packageInfo.versionCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ItemDownloadBinding itemDownloadBinding = holder.binding;
        File file = null;
        // Used as a boolean: it becomes 1 only when the resolved file exists on disk.
        int fileExists = 0;
        if (installedVersion == null) {
            AppUtils.getApkPath(context);
            String linkUrl = appDetails.getLinkUrl();
            String path = FileUtils.resolvePath(linkUrl);
            // A null or empty path leaves file null, so the install option is skipped and progress
            // is shown.
            if (path != null && path.length() != 0) {
                file = new File(path);
            }
            if (file != null && file.exists()) {
                fileExists = 1;
            }
            if (fileExists != 0) {
                itemDownloadBinding.button.setText(AppGlobals.getStringById(R.string.common_install));
                itemDownloadBinding.button.setOnClickListener(new DownloadButtonClickListener(context, appDetails, adapter));
                return;
            }
            TextView textView = itemDownloadBinding.button;
            // Example: a percent of 42 shows "42%"; zero or less shows the downloading string with
            // "..." filled in.
            if (downloadEntity.getPercent() > 0) {
                label = downloadEntity.getPercent() + "%";
            } else {
                label = AppGlobals.getAppContext().getString(R.string.common_downloading, "...");
            }
            textView.setText(label);
            // The same listener type serves the update case below, with 2 in place of 1 as its
            // last argument.
            itemDownloadBinding.button.setOnClickListener(new DownloadActionListener(adapter, position, downloadEntity, 1));
        } else if (installedVersion.longValue() >= appDetails.getVersionCode()) {
            itemDownloadBinding.button.setText(AppGlobals.getStringById(R.string.common_open));
            itemDownloadBinding.button.setOnClickListener(new OpenAppListener(appDetails, 2));
        } else {
            itemDownloadBinding.button.setText(AppGlobals.getStringById(R.string.common_updates));
            itemDownloadBinding.button.setOnClickListener(new DownloadActionListener(adapter, position, downloadEntity, 2));
        }
    }
}
