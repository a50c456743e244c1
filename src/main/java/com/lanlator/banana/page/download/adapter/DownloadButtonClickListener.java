package com.lanlator.banana.page.download.adapter;

import android.content.Context;
import android.view.View;

import com.lanlator.banana.page.appdetail.data.AppDetailsBean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.UrlUtils;

/**
 * Installs the downloaded file of one list item when its Install button is tapped.
 */
public final class DownloadButtonClickListener implements View.OnClickListener {
    public final Context context;
    public final AppDetailsBean appDetails;
    public final DownloadListAdapter adapter;

    public DownloadButtonClickListener(Context context, AppDetailsBean appDetailsBean, DownloadListAdapter downloadAdapter) {
        this.context = context;
        this.appDetails = appDetailsBean;
        this.adapter = downloadAdapter;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNull(this.context);
        String downloadUrl = UrlUtils.resolveUrl(this.appDetails.getLinkUrl());
        // A link that does not resolve is dropped silently: nothing is installed and nothing is
        // shown.
        if (downloadUrl != null) {
            DownloadListAdapterInstallBlock downloadBlock = new DownloadListAdapterInstallBlock(downloadUrl, this.context, this.appDetails, null);
            // The install runs in the adapter's scope, so cancelling that scope stops it.
            BuildersKt.launch(this.adapter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, downloadBlock);
        }
    }
}
