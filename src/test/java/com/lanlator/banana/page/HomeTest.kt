/*
 * Checks the home page against the stub server under Robolectric. The sections shown must match
 * the server's home recommends, compared by desc and in order. The config fetched at launch must
 * leave the server's Discord and Telegram links in PrefKeys. Each section's more action must lead
 * to a destination chosen by its desc.
 */
package com.lanlator.banana.page

import androidx.recyclerview.widget.RecyclerView
import com.lanlator.banana.R
import com.lanlator.banana.page.home.HomeFragment
import com.lanlator.banana.page.home.adapter.HomeSectionAdapter
import com.lanlator.banana.page.home.data.HomeRecommend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PrefKeys

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Reaches the adapter through the current page, so it only works while HomeFragment is shown;
     * on any other page the cast throws.
     */
    private fun AppHarness.sections(): HomeSectionAdapter =
        (page as HomeFragment).binding.rvRecommends.adapter as HomeSectionAdapter

    @Test
    fun homeShowsTheServersSectionsAndConfigIsStored() = AppHarness().use { app ->
        app.launch()
        val expected = app.ask("v2/app/home").getAsJsonArray("recommends").map { it.asJsonObject["desc"].asString }
        // The list fills asynchronously; the wait ends once the count equals the server's, so the
        // comparison below sees the whole list.
        app.settle { app.sections().itemCount == expected.size }
        val shown = (app.sections().differ.currentList as List<HomeRecommend>).map { it.desc }
        assertEquals(expected, shown)
        // The config fetched at start stores the server's community links.
        val config = app.ask("v1/common/getConfig")
        // Waits on the Discord link becoming non-empty, so the stored config has landed before
        // both links are compared.
        app.settle { PrefKeys().discordUrl.isNotEmpty() }
        assertEquals(config["discord_url"].asString, PrefKeys().discordUrl)
        assertEquals(config["telegram_url"].asString, PrefKeys().telegramUrl)
    }

    @Test
    fun moreOpensRankForHotAndNewTheEditorListForEditorAndATitledListOtherwise() = AppHarness().use { app ->
        app.launch()
        // Navigates home first because the previous call left the app elsewhere, then hands the
        // listener a section with no apps, so only desc decides the destination.
        fun more(desc: String) {
            app.nav.navigate(R.id.homeFragment)
            app.settle()
            app.sections().itemClickListener.invoke(HomeRecommend(emptyList(), desc))
            app.settle()
        }
        more("New")
        assertEquals(R.id.rankFragment, app.nav.currentDestination!!.id)
        more("Editor")
        assertEquals(R.id.categoryDetailFragment, app.nav.currentDestination!!.id)
        assertEquals("editor_choice", app.nav.currentBackStackEntry!!.arguments!!.getString("categoryCode"))
        more("Tools")
        assertEquals("Tools", app.nav.currentBackStackEntry!!.arguments!!.getString("title"))
        assertEquals("", app.nav.currentBackStackEntry!!.arguments!!.getString("categoryCode"))
    }
}
