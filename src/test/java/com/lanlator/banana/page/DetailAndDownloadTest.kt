package com.lanlator.banana.page

import androidx.core.os.bundleOf
import com.lanlator.banana.R
import com.lanlator.banana.page.appdetail.AppDetailFragment
import com.lanlator.banana.page.download.DownloadFragment
import com.arialyy.aria.core.Aria
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.Manifest
import com.lanlator.banana.dialog.CommonDialog

/** An app's page from the server, its download button, and the download in the downloads tab, deleted there. */
@RunWith(RobolectricTestRunner::class)
class DetailAndDownloadTest {
    /**
     * One flow: two detail pages, the rewarded offer declined and then accepted, and the finished
     * download found and deleted in the downloads tab.
     */
    @Test
    fun detailShowsTheServersAppAndDownloadCreatesItsTaskThatCompletesInTheDownloadsTab() = AppHarness().use { app ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.launch()
        for (id in listOf(1003L, 1012L)) {
            val expected = app.ask("v2/app/detail", """{"id":$id}""")
            app.nav.navigate(R.id.appDetailFragment, bundleOf("id" to id, "name" to expected["name"].asString))
            // Waits on the name itself: the page is up before the server's answer fills it, and
            // the second id must show its own name.
            app.settle { (app.page as? AppDetailFragment)?.binding?.tvName?.text?.toString() == expected["name"].asString }
            val page = app.page as AppDetailFragment
            assertEquals(expected["name"].asString, page.binding.tvName.text.toString())
            assertEquals(expected["developer_name"].asString, page.binding.tvDeveloperName.text.toString())
        }
        // The page left open is the one for 1012; its link_url is the key the new task must carry.
        val link = app.ask("v2/app/detail", """{"id":1012}""")["link_url"].asString
        val detail = app.page as AppDetailFragment
        fun offer(): CommonDialog? = detail.childFragmentManager.findFragmentByTag("reward") as CommonDialog?
        // A rewarded ad is offered first in the common dialog: closing it starts nothing,
        // confirming shows the ad, whose reward grants the download.
        detail.binding.clDownload.performClick()
        app.settle { offer()?.isResumed == true }
        assertEquals(app.activity.getString(com.lanlator.base.R.string.ads_reward_download_content), offer()!!.binding.tvTitle.text.toString())
        offer()!!.binding.ivClose.performClick()
        app.settle { offer() == null }
        // Both lists empty: closing the offer started no download.
        assertTrue(Aria.download(this).allNotCompleteTask.isEmpty() && Aria.download(this).allCompleteTask.isEmpty())
        detail.binding.clDownload.performClick()
        app.settle { offer()?.isResumed == true }
        offer()!!.binding.tvConfirm.performClick()
        // Either list will do, since the file can already be complete by the time this check runs.
        app.settle { Aria.download(this).allNotCompleteTask.isNotEmpty() || Aria.download(this).allCompleteTask.isNotEmpty() }
        val tasks = Aria.download(this).allNotCompleteTask + Aria.download(this).allCompleteTask
        // single() also fails on two tasks, so one confirm makes exactly one download.
        assertEquals(link, tasks.single().key)
        // The server's count is waited for on its own, as it can arrive after the task appears.
        app.settle { app.server.getDownloadCount(1012) == 1L }
        assertEquals(1L, app.server.getDownloadCount(1012))

        // The bottom bar is the tabs' own: gone on an app's page, back with the home tab.
        assertEquals(android.view.View.GONE, app.activity.binding.homeBottomNav.visibility)
        // Leave only once the file is complete, so the row and the file exist for the delete
        // checks.
        app.settle { Aria.download(this).allCompleteTask.isNotEmpty() }
        // Two backs leave the two detail pages opened above home; each waits for the uncovered
        // page to resume.
        @Suppress("DEPRECATION") repeat(2) { app.activity.onBackPressed(); app.settle { app.page.isResumed } }
        assertEquals(android.view.View.VISIBLE, app.activity.binding.homeBottomNav.visibility)
        app.activity.binding.homeBottomNav.selectedItemId = R.id.downloadFragment
        app.settle { (app.page as? DownloadFragment)?.binding?.dfRv?.adapter?.itemCount == 1 }
        val downloads = app.page as DownloadFragment
        // The view holder exists only after layout, which can come after the adapter's count.
        app.settle { downloads.binding.dfRv.findViewHolderForAdapterPosition(0) != null }
        val row = downloads.binding.dfRv.findViewHolderForAdapterPosition(0)!!.itemView
        val button = row.findViewById<android.widget.TextView>(R.id.but_open)!!
        app.settle { button.text.toString() == app.activity.getString(com.lanlator.base.R.string.common_install) }
        assertEquals(app.activity.getString(com.lanlator.base.R.string.common_install), button.text.toString())
        // Deleting the row removes the record and its file; the empty list shows the tip.
        val file = java.io.File(Aria.download(this).allCompleteTask.single().filePath)
        assertTrue(file.exists())
        row.findViewById<android.view.View>(R.id.iv_delete)!!.performClick()
        app.settle { downloads.binding.dfRv.adapter!!.itemCount == 0 }
        assertEquals(0, downloads.binding.dfRv.adapter!!.itemCount)
        assertEquals(android.view.View.VISIBLE, downloads.binding.tvTips.visibility)
        assertTrue(!file.exists())
        // Back on this tab selects the home tab.
        @Suppress("DEPRECATION") app.activity.onBackPressed()
        app.settle { app.nav.currentDestination!!.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, app.nav.currentDestination!!.id)
    }
}
