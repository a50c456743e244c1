package com.lanlator.banana.page.download.adapter

import android.content.Context
import com.lanlator.banana.page.appdetail.data.AppDetailsBean
import kotlinx.coroutines.CoroutineScope
import unnamed.FileUtils
import kotlin.coroutines.Continuation

/**
 * The Install button's coroutine (launched by DownloadButtonClickListener in the adapter's scope):
 * installs the file downloaded from downloadUrl. The last constructor argument (a completion) is
 * not used.
 */
class DownloadListAdapterInstallBlock(
    private val downloadUrl: String,
    private val context: Context,
    private val app: AppDetailsBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An unresolvable URL returns without installing and without telling the user.
        val path = FileUtils.resolvePath(downloadUrl) ?: return
        context.installDownloadedApk(path, app)
    }
}
