/*
 * On a click, requests storage permission and passes the outcome to a callback bound to the same
 * fragment.
 */
package com.lanlator.banana.page.appdetail;

import android.os.Build;
import android.view.View;

import unnamed.Permissions;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final AppDetailFragment fragment;

    public StoragePermissionClickListener(AppDetailFragment appDetailFragment) {
        this.fragment = appDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // From API 30 (R) on, MANAGE_EXTERNAL_STORAGE is requested; older releases get
        // WRITE_EXTERNAL_STORAGE.
        Permissions.INSTANCE.request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? "android.permission.MANAGE_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE", new StoragePermissionCallback(this.fragment));
    }
}
