/*
 * Routes a finished download to an installer after checking the file's integrity. APK types go to
 * the platform package installer through ACTION_VIEW; other types go to the
 * com.lanlator.xinstaller app through a deeplink that carries a FileProvider content URI. install
 * is the only public entry: it is a suspend function that switches to Dispatchers.Main only to
 * show dialogs, while the intent-launching paths run on the caller's dispatcher. Both dialog
 * helpers need an Activity unwrapped from the Context. Both install paths build the FileProvider
 * authority as package name plus ".fileProvider", so a provider with exactly that authority must
 * be declared.
 */
package com.lanlator.banana.install

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.lanlator.banana.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CheckFailure
import unnamed.CheckSuccess
import unnamed.XInstallerGuide
import java.io.File

/**
 * Stateless singleton: every call works only on its arguments, so concurrent installs share
 * nothing here.
 */
object InstallRouter {

    /**
     * 处理已下载完成的安装包：根据文件类型决定使用系统安装器或通过 Deeplink 交由 XInstaller。
     */
    suspend fun install(
        context: Context,
        filePath: String,
        downloadUrl: String,
        expectedSizeBytes: Long?
    ) {
        android.util.Log.d("InstallRouter", "========== Install Start ==========")
        android.util.Log.d("InstallRouter", "File path: $filePath")
        android.util.Log.d("InstallRouter", "File exists: ${File(filePath).exists()}")
        // The MB figure uses integer division, so it rounds down; for example 5,500,000 bytes /
        // 1024 = 5371, then / 1024 = 5 MB.
        android.util.Log.d("InstallRouter", "File size: ${File(filePath).length()} bytes (${File(filePath).length() / 1024 / 1024} MB)")
        android.util.Log.d("InstallRouter", "File name: ${File(filePath).name}")
        android.util.Log.d("InstallRouter", "Download URL: $downloadUrl")
        android.util.Log.d("InstallRouter", "Expected size: ${expectedSizeBytes ?: "unknown"} bytes")
        
        // The type is derived from the download URL rather than from the file on disk, so a URL
        // and file that disagree still follow the URL's route.
        val fileType = InstallFileType.fromUrl(downloadUrl)
        android.util.Log.d("InstallRouter", "File type: $fileType")
        
        // 执行文件完整性检查
        android.util.Log.d("InstallRouter", "Performing file integrity check...")
        // The expected size may be null and is passed through as-is; how a null or mismatched size
        // is judged is left to InstallIntegrityChecker.
        when (val integrityResult = InstallIntegrityChecker.check(context, filePath, expectedSizeBytes, fileType)) {
            is CheckSuccess -> {
                android.util.Log.d("InstallRouter", "File integrity check passed, proceeding with installation")
            }
            is CheckFailure -> {
                android.util.Log.e("InstallRouter", "File integrity check failed: ${integrityResult.message}")
                android.util.Log.d("InstallRouter", "========== Install Aborted ==========")
                // Dialogs must be created on the main thread, hence the switch; the coroutine
                // resumes on its original dispatcher afterwards.
                withContext(Dispatchers.Main) {
                    showIntegrityErrorDialog(context, integrityResult.message)
                }
                // Returning here skips every installer and the "Install End" log line; the
                // downloaded file is left where it is.
                return
            }
        }
        
        when (fileType) {
            InstallFileType.APK -> {
                android.util.Log.d("InstallRouter", "Installing via system installer")
                installApkWithSystemInstaller(context, filePath)
            }
            InstallFileType.NON_APK -> {
                android.util.Log.d("InstallRouter", "Installing via XInstaller")
                
                // 检查 XInstaller 是否已安装
                val packageInfo: PackageInfo? = if (!TextUtils.isEmpty("com.lanlator.xinstaller")) {
                    // getPackageInfo throws NameNotFoundException when the package is absent; the
                    // catch turns that into null, which is what marks XInstaller as missing.
                    try {
                        context.packageManager.getPackageInfo("com.lanlator.xinstaller", 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                val isXInstallerInstalled = packageInfo != null
                
                android.util.Log.d("InstallRouter", "XInstaller installed: $isXInstallerInstalled")
                
                // When XInstaller is missing, only the guide dialog is shown; the file is not
                // handed to anything else.
                if (!isXInstallerInstalled) {
                    android.util.Log.d("InstallRouter", "Showing XInstaller guide dialog")
                    withContext(Dispatchers.Main) {
                        showXInstallerGuideDialog(context)
                    }
                } else {
                    // 通过 Deeplink 交由 XInstaller 安装
                    val file = File(filePath)
                    android.util.Log.d("InstallRouter", "Creating content URI for file: ${file.name}")
                    android.util.Log.d("InstallRouter", "File path: ${file.absolutePath}")
                    android.util.Log.d("InstallRouter", "File exists: ${file.exists()}")
                    android.util.Log.d("InstallRouter", "File size: ${file.length()} bytes")
                    
                    // A missing file yields null without an exception. getUriForFile throws
                    // IllegalArgumentException when the file lies outside the provider's
                    // configured paths, and runCatching turns that into null as well.
                    val contentUri = runCatching {
                        if (!file.exists()) {
                            android.util.Log.e("XInstallerHelper", "File does not exist: ${file.absolutePath}")
                            null
                        } else {
                            // 使用 context.packageName 构建 authority
                            val authority = "${context.packageName}.fileProvider"
                            android.util.Log.d("XInstallerHelper", "FileProvider authority: $authority")
                            
                            val uri = FileProvider.getUriForFile(context, authority, file)
                            android.util.Log.d("XInstallerHelper", "Content URI created: $uri")
                            android.util.Log.d("XInstallerHelper", "File: ${file.name}, Size: ${file.length()} bytes")
                            uri
                        }
                    }.onFailure {
                        android.util.Log.e("XInstallerHelper", "Failed to create content URI", it)
                    }.getOrNull()
                    
                    // Null here covers both a missing file and a URI failure, and that outcome is
                    // only logged.
                    if (contentUri != null) {
                        android.util.Log.d("InstallRouter", "Content URI created successfully: $contentUri")
                        // The explicit grant is needed because the intent's data is the deeplink,
                        // not the content URI. The intent's own grant flag covers only its data
                        // and clip data, so it would not reach a URI nested inside a query
                        // parameter. This grant lasts until it is revoked.
                        runCatching {
                            // 在发送 deeplink 之前，显式预授权给 com.lanlator.xinstaller 包
                            val packageName = "com.lanlator.xinstaller"
                            android.util.Log.d("XInstallerHelper", "Granting URI permission to $packageName")
                            context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            android.util.Log.d("XInstallerHelper", "URI permission granted successfully")
                            
                            val deeplinkUri = Uri.Builder()
                                .scheme("xinstaller")
                                .authority("install")
                                .appendQueryParameter("uri", contentUri.toString())
                                .build()
                            
                            android.util.Log.d("XInstallerHelper", "Deeplink URI: $deeplinkUri")
                            android.util.Log.d("XInstallerHelper", "Content URI: $contentUri")
                            
                            // NEW_TASK lets this start from a non-Activity context, and setPackage
                            // keeps the intent from resolving to any other app.
                            val installIntent = Intent(Intent.ACTION_VIEW, deeplinkUri).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                setPackage("com.lanlator.xinstaller")
                            }
                            
                            // 检查是否有应用能处理这个 deeplink
                            val activities = context.packageManager.queryIntentActivities(installIntent, 0)
                            // An empty list means nothing in that package matched the deeplink.
                            // The earlier grant is then taken back so the file is not left
                            // readable, and the user gets a toast.
                            if (activities.isEmpty()) {
                                android.util.Log.e("XInstallerHelper", "No app can handle deeplink: $deeplinkUri")
                                android.util.Log.e("XInstallerHelper", "XInstaller may not be installed or deeplink not configured")
                                // 如果 deeplink 处理失败，撤销权限
                                runCatching {
                                    context.revokeUriPermission(contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    android.util.Log.d("XInstallerHelper", "URI permission revoked")
                                }.onFailure {
                                    android.util.Log.w("XInstallerHelper", "Failed to revoke URI permission", it)
                                }
                                // Toast needs a Looper thread, and this code may be running off
                                // the main thread, so it is posted to the main looper.
                                Handler(Looper.getMainLooper()).post {
                                    Toast.makeText(context, "调用 XInstaller 失败", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                android.util.Log.d("XInstallerHelper", "Found ${activities.size} app(s) that can handle deeplink")
                                activities.forEach { activity ->
                                    android.util.Log.d("XInstallerHelper", "  - ${activity.activityInfo.packageName}")
                                }
                                // startActivity can still throw, for example
                                // ActivityNotFoundException; that lands in the onFailure below,
                                // which revokes the grant the same way.
                                context.startActivity(installIntent)
                                android.util.Log.d("XInstallerHelper", "Deeplink sent successfully with URI permission")
                            }
                        }.onFailure {
                            android.util.Log.e("XInstallerHelper", "Failed to send deeplink", it)
                            // 如果发送失败，撤销权限
                            runCatching {
                                context.revokeUriPermission(contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                android.util.Log.d("XInstallerHelper", "URI permission revoked")
                            }.onFailure { revokeError ->
                                android.util.Log.w("XInstallerHelper", "Failed to revoke URI permission", revokeError)
                            }
                            Handler(Looper.getMainLooper()).post {
                                Toast.makeText(context, "调用 XInstaller 失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        android.util.Log.e("InstallRouter", "Failed to create content URI for file")
                    }
                }
            }
        }
        // Reached on every route except an integrity failure, including the failure routes that
        // only log or toast.
        android.util.Log.d("InstallRouter", "========== Install End ==========")
    }

    /**
     * Exceptions such as ActivityNotFoundException or a FileProvider path error are only printed,
     * so the caller sees no failure.
     */
    private fun installApkWithSystemInstaller(context: Context, filePath: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val apkUri = FileProvider.getUriForFile(
                    context,
                    context.applicationInfo.packageName + ".fileProvider",
                    File(filePath)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.fromFile(File(filePath)), "application/vnd.android.package-archive")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    // 沿 ContextWrapper 链向下查找 Activity
    private fun Context.findActivity(): Activity? {
        // Walks the wrapper chain by baseContext; a ContextThemeWrapper around an Activity yields
        // that Activity, while an application context ends at a non-wrapper base and returns null.
        var current: Context = this
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    /**
     * Without an Activity the error is only logged and the user is told nothing, because a Dialog
     * needs an Activity window token.
     */
    private fun showIntegrityErrorDialog(context: Context, message: String) {
        val activity = context.findActivity()
        if (activity == null) {
            Log.e("InstallRouter", "Cannot show integrity error dialog: Context is not an Activity")
            return
        }
        // Any exception while inflating or showing the dialog is logged instead of propagating
        // into the install coroutine.
        runCatching {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_file_integrity_error)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(true)
            // The width is 85% of the screen; for example 1080 px * 0.85 = 918 px, and the height
            // wraps the content.
            dialog.window?.setLayout(
                (activity.resources.displayMetrics.widthPixels * 0.85).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            (dialog.findViewById<TextView>(R.id.tv_message) as TextView).text =
                context.getString(com.lanlator.base.R.string.file_integrity_error_message, message)
            (dialog.findViewById<Button>(R.id.btn_confirm) as Button).setOnClickListener { dialog.dismiss() }
            dialog.show()
        }.onFailure {
            Log.e("InstallRouter", "Failed to show integrity error dialog", it)
        }
    }

    /**
     * The dialog offers a route to XInstallerGuide.openPlayStore. The same call is used directly
     * when no Activity is found or when the dialog fails, so each failure still ends there.
     */
    private fun showXInstallerGuideDialog(context: Context) {
        Log.d("XInstallerHelper", "Attempting to show XInstaller guide dialog")
        Log.d("XInstallerHelper", "Context type: " + context.javaClass.simpleName)
        val activity = context.findActivity()
        if (activity == null) {
            Log.e("XInstallerHelper", "Cannot show dialog: Context is not an Activity")
            XInstallerGuide.openPlayStore(context)
            return
        }
        Log.d("XInstallerHelper", "Activity found: " + activity.javaClass.simpleName)
        runCatching {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_xinstaller_required)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.window?.setLayout(
                (activity.resources.displayMetrics.widthPixels * 0.85).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val cancelButton = dialog.findViewById<Button>(R.id.btn_cancel) as Button
            val downloadButton = dialog.findViewById<Button>(R.id.btn_download) as Button
            cancelButton.setOnClickListener { dialog.dismiss() }
            // The dialog is dismissed before leaving for the store, so it is not left open behind
            // the launched screen.
            downloadButton.setOnClickListener {
                dialog.dismiss()
                XInstallerGuide.openPlayStore(context)
            }
            dialog.setOnDismissListener { Log.d("XInstallerHelper", "Dialog dismissed") }
            dialog.show()
            Log.d("XInstallerHelper", "Dialog shown successfully")
        }.onFailure {
            Log.e("XInstallerHelper", "Failed to show dialog", it)
            // If the dialog cannot be built or shown, the code goes straight to openPlayStore so
            // the user still reaches the XInstaller download.
            XInstallerGuide.openPlayStore(context)
        }
    }
}
