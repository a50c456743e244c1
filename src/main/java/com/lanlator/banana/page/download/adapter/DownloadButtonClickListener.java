package com.lanlator.banana.page.download.adapter;

import android.content.Context;
import android.view.View;

import com.lanlator.banana.page.appdetail.data.AppDetailsBean;

import unnamed.DownloadAdapter;
import unnamed.Intrinsics;
import unnamed.ProcessNameCache;
import unnamed.UrlUtils;

/**
 * Starts a download for one list item when its button is tapped.
 */
public final class DownloadButtonClickListener implements View.OnClickListener {
    public final Context context;
    public final AppDetailsBean appDetails;
    public final DownloadAdapter adapter;

    public DownloadButtonClickListener(Context context, AppDetailsBean appDetailsBean, DownloadAdapter downloadAdapter) {
        this.context = context;
        this.appDetails = appDetailsBean;
        this.adapter = downloadAdapter;
    }

    @Override
    public final void onClick(View view) {
        DownloadAdapter downloadAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(downloadAdapter, "this$0");
        String str = UrlUtils.TAG;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        // The process-name cache is initialised with the context before the URL is resolved.
        ProcessNameCache.init(context);
        AppDetailsBean appDetailsBean = this.appDetails;
        String downloadUrl = UrlUtils.resolveUrl(appDetailsBean.getLinkUrl());
        // A link that does not resolve is dropped silently: no download starts and nothing is
        // shown.
        if (downloadUrl != null) {
            DownloadListAdapter$onBindViewHolder$2$1$1$1 downloadBlock = new DownloadListAdapter$onBindViewHolder$2$1$1$1(downloadUrl, context, appDetailsBean, null);
            byte defaultMask = 3;
            // The download runs in the adapter's scope, so cancelling that scope stops it.
            kotlinx.coroutines.a.i(downloadAdapter.scope, null, null, downloadBlock, defaultMask);
        }
    }
}
