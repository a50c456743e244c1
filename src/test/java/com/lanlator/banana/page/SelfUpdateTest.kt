/*
 * Tests the self-update the main screen runs at start. With the stub server's update, the app must
 * open the downloaded file with ACTION_VIEW as an APK whose MD5 matches the server's. The second
 * test posts its own results to MainViewModel's updateResult. With download_way 0 the given url
 * must open; with 1, the stored Telegram link.
 */
package com.lanlator.banana.page

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.lanlator.banana.page.main.MainViewModel
import java.io.File
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiResult
import unnamed.PrefKeys
import unnamed.UpdateResult

/** The self-update the main screen runs at start, and its three ways by the server's download_way. */
@RunWith(RobolectricTestRunner::class)
class SelfUpdateTest {
    private val application get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Lowercase hex of the MD5 digest, two digits per byte (byte 0x0a gives 0a), to compare with
     * the server's md5 string.
     */
    private fun md5(file: File) = MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    @Test
    fun aNewerVersionIsDownloadedVerifiedAndOpenedForInstall() = AppHarness().use { app ->
        app.launch()
        val update = app.ask("v1/common/getUpdate")
        var started: Intent? = null
        // The intent is kept within the same check because nextStartedActivity removes it from
        // Robolectric's queue.
        app.settle { application.nextStartedActivity?.also { started = it }?.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", started!!.type)
        // The download is expected in the external cache, named after the app name plus .apk.
        val apk = File(app.activity.externalCacheDir, app.activity.getString(com.lanlator.banana.R.string.app_name) + ".apk")
        assertEquals(update["md5"].asString, md5(apk))
    }

    @Test
    fun websiteAndTelegramWaysOpenTheirPages() = AppHarness().use { app ->
        app.launch()
        // The start's own update (the server's self way) is done first.
        app.settle { application.nextStartedActivity?.action == Intent.ACTION_VIEW }
        val viewModel = ViewModelProvider(app.activity)[MainViewModel::class.java]
        fun offer(way: Int, url: String): Intent? {
            // Drains intents left over from earlier, so the one read next comes from this offer.
            while (application.nextStartedActivity != null) Unit
            // Only url and download_way vary between calls; the md5 is left empty.
            val update = Gson().fromJson("""{"version_code":99,"version_name":"9.9","url":"$url","md5":"","download_way":$way}""", UpdateResult::class.java)
            viewModel.updateResult.value = ApiResult.Success(update, null, null)
            var opened: Intent? = null
            // Intents without data are consumed and dropped while waiting.
            app.settle { application.nextStartedActivity?.also { opened = it }?.data != null }
            return opened
        }
        val site = app.server.baseUrl() + "files/site.html"
        assertEquals(site, offer(0, site)!!.data.toString())
        // With way 1, the offered url is not used; the Telegram link stored from the config opens
        // instead.
        assertEquals(PrefKeys().telegramUrl, offer(1, site)!!.data.toString())
    }
}
