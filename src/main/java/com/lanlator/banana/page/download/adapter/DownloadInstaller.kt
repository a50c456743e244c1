/*
 * Hands a downloaded APK to InstallRouter.install with the app's link URL and the file's current
 * size as the expected size.
 */
package com.lanlator.banana.page.download.adapter

import android.content.Context
import com.lanlator.banana.install.InstallRouter
import com.lanlator.banana.page.appdetail.data.AppDetailsBean
import java.io.File

suspend fun Context.installDownloadedApk(
    apkPath: String,
    app: AppDetailsBean,
) {
    val file = File(apkPath)
    // A missing file gives an expected size of 0.
    val expectedSize = if (file.exists()) file.length() else 0L
    InstallRouter.install(
        context = this,
        filePath = apkPath,
        downloadUrl = app.linkUrl,
        expectedSizeBytes = expectedSize,
    )
}
