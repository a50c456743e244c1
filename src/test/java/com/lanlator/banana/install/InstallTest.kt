package com.lanlator.banana.install

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.lanlator.stubserver.StubApiServer
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.CheckFailure
import unnamed.AppUtils
import unnamed.CheckSuccess

/** Installing a finished download: the integrity rules, then the system installer or XInstaller. */
@RunWith(RobolectricTestRunner::class)
class InstallTest {
    private val server = StubApiServer.start(0)
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun stop() = server.stop()

    /** Fetches a file from the server into the app's downloads folder, as the downloads tab does. */
    private fun download(name: String): File {
        val file = File(AppUtils.getApkPath(activity), name).apply { parentFile!!.mkdirs() }
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "files/" + name).build()).execute().use {
            file.writeBytes(it.body!!.bytes())
        }
        return file
    }

    /** Runs the router as the downloads tab does, off the main thread, while the main looper turns. */
    private fun install(path: String, url: String, size: Long) {
        val done = java.util.concurrent.atomic.AtomicBoolean()
        Thread { runBlocking { InstallRouter.install(activity, path, url, size) }; done.set(true) }.start()
        val deadline = System.currentTimeMillis() + 10_000
        while (!done.get() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
        assertTrue(done.get())
    }

    @Test
    fun integrityRulesRefuseMissingTinyMismatchedAndTruncatedFiles() {
        val xapk = download("sky-lancer-3.3.7.xapk")
        val check = { f: File, size: Long? -> InstallIntegrityChecker.check(activity, f.path, size, InstallFileType.NON_APK) }
        assertTrue(check(xapk, xapk.length()) is CheckSuccess)
        assertTrue(check(File(activity.cacheDir, "none.xapk"), null) is CheckFailure)
        val tiny = File(activity.cacheDir, "tiny.xapk").apply { writeBytes(ByteArray(100)) }
        assertTrue(check(tiny, null) is CheckFailure)
        assertTrue(check(xapk, xapk.length() + 1) is CheckFailure)
        val truncated = File(activity.cacheDir, "cut.xapk").apply { writeBytes(xapk.readBytes().copyOf((xapk.length() / 2).toInt())) }
        assertTrue(check(truncated, null) is CheckFailure)
    }

    @Test
    fun bundlesGoToXInstallerByDeeplinkOrToItsDownloadPromptWhenAbsent() {
        val xapk = download("sky-lancer-3.3.7.xapk")
        install(xapk.path, server.baseUrl() + "files/sky-lancer-3.3.7.xapk", xapk.length())
        assertNotNull(ShadowDialog.getLatestDialog())

        // With XInstaller present, the bundle goes to it by its deeplink, carrying a content URI of the file.
        val xinstaller = ComponentName("com.lanlator.xinstaller", "com.lanlator.xinstaller.Install")
        shadowOf(activity.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = xinstaller.packageName })
            addActivityIfNotPresent(xinstaller)
            addIntentFilterForActivity(xinstaller, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("xinstaller")
            })
        }
        install(xapk.path, server.baseUrl() + "files/sky-lancer-3.3.7.xapk", xapk.length())
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals("xinstaller://install", "${sent.data!!.scheme}://${sent.data!!.authority}")
        val content = Uri.parse(sent.data!!.getQueryParameter("uri"))
        assertEquals("content://com.lanlator.banana.fileProvider/apk/" + xapk.name, content.toString())

        // The URL's extension decides the route: an APK goes to the system installer, bundles to XInstaller.
        assertEquals(InstallFileType.APK, InstallFileType.fromUrl(server.baseUrl() + "files/pocket-toolkit-4.7.0.apk"))
        assertEquals(InstallFileType.NON_APK, InstallFileType.fromUrl("https://host/a/b.apks"))
    }
}
