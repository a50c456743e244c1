/*
 * Drives the rank tab, the category tab and the search page against the stub server. Each test
 * asks the server directly, with the body the page itself should send, and compares that answer
 * with what the list shows. Each test launches through AppHarness, switches page by bottom
 * navigation or the nav controller, and waits with settle until data shows. The category test
 * loads pages up to the server's total and reads the footer's no-more-data flag. It then checks
 * that going back restores the chip and the grid. The search test loads a keyword to its end, then
 * clears it.
 */
package com.lanlator.banana.page

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.banana.R
import com.lanlator.banana.page.appdetail.data.AppDetailsBean
import com.lanlator.banana.page.category.CategoryFragment
import com.lanlator.banana.page.categorydetail.CategoryDetailListFragment
import com.lanlator.banana.page.rank.RankListFragment
import com.lanlator.banana.page.search.SearchFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SearchAdapter
import unnamed.SortListAdapter

/** The list pages against the stub server: what each shows is the server's answer, in its order. */
@RunWith(RobolectricTestRunner::class)
class ListPagesTest {
    /**
     * Returns the first attached child fragment of the given type; throws NoSuchElementException
     * if none is attached yet, hence the settle before each call.
     */
    private fun <T : Fragment> AppHarness.child(type: Class<T>): T =
        page.childFragmentManager.fragments.filterIsInstance(type).first()

    /**
     * Casts each item to AppDetailsBean; any other item type in the list fails the cast.
     */
    private fun names(adapter: SearchAdapter): List<String> = adapter.differ.currentList.map { (it as AppDetailsBean).name }

    /**
     * The expected names come from the server's own answer to the same path and body, not from
     * fixed data.
     */
    private fun serverNames(app: AppHarness, path: String, body: String): List<String> =
        app.ask(path, body).getAsJsonArray("apps").map { it.asJsonObject["name"].asString }

    @Test
    fun rankTabShowsTheServersRankingInItsOrder() = AppHarness().use { app ->
        app.launch()
        app.activity.binding.homeBottomNav.selectedItemId = R.id.rankFragment
        app.settle { app.page.childFragmentManager.fragments.any { it is RankListFragment } }
        val list = app.child(RankListFragment::class.java)
        val adapter = list.binding.rv.adapter as SearchAdapter
        app.settle { adapter.itemCount > 0 }
        // The rank tab is read from the fragment's arguments, so the body below matches whichever
        // tab the page opened on; page 1 with page_size 10 is the first page.
        val rankTab = list.requireArguments().getInt("type")
        val expected = serverNames(app, "v2/app/rank", """{"page":1,"type":"app","page_size":10,"rank_tab":$rankTab}""")
        assertEquals(expected, names(adapter))
    }

    @Test
    fun categoryChipsFilterByTypeAndACategoryListAppendsPageTwoUntilTheEnd() = AppHarness().use { app ->
        app.launch()
        app.activity.binding.homeBottomNav.selectedItemId = R.id.categoryFragment
        app.settle { app.page is CategoryFragment }
        val categories = app.page as CategoryFragment
        // The grid's adapter is made anew with each view of the page.
        fun shownCodes() = categories.sortListAdapter.differ.currentList.map { it.code }
        // The grid starts on app categories; the server's list mixes types, so the expected codes
        // are its app entries in server order.
        app.settle { shownCodes().isNotEmpty() }
        val all = app.ask("v2/app/category").getAsJsonArray("categories").map { it.asJsonObject }
        val appCodes = all.filter { it["type"].asString == "app" }.map { it["code"].asString }
        assertEquals(appCodes, shownCodes())
        categories.binding.cgTypeFilter.check(R.id.chip_game)
        // The game filter counts as applied once the first shown code differs from the server's
        // first code, which holds only while that first category is not a game.
        app.settle { shownCodes().isNotEmpty() && shownCodes().first() != all.first()["code"].asString }
        assertEquals(all.filter { it["type"].asString == "game" }.map { it["code"].asString }, shownCodes())
        // Returns to the app chip before leaving, so the state checked after going back is the app
        // grid.
        categories.binding.cgTypeFilter.check(R.id.chip_app)

        // The category with the most apps, opened from the grid: page 1, then page 2 appended.
        val code = all.maxByOrNull { c ->
            app.ask("v2/app/list", """{"type":"","category_code":"${c["code"].asString}","page":1,"page_size":10,"rank_tab":2}""")["total"].asInt
        }!!["code"].asString
        // The code chosen above is the category with the largest page-1 total, so it is the
        // likeliest to span several pages of 10; it serves as both title and category code.
        app.nav.navigate(R.id.categoryDetailFragment, androidx.core.os.bundleOf("title" to code, "categoryCode" to code, "contentType" to ""))
        app.settle { app.page.childFragmentManager.fragments.any { it is CategoryDetailListFragment } }
        val list = app.child(CategoryDetailListFragment::class.java)
        val adapter = list.binding!!.rv.adapter as SearchAdapter
        app.settle { adapter.itemCount > 0 }
        val pageOne = names(adapter)
        // autoLoadMore triggers the footer's load; page 2 must extend the list, not replace it,
        // which startsWith checks.
        list.binding!!.smartRefreshLayout.autoLoadMore()
        app.settle { adapter.itemCount > pageOne.size }
        assertTrue(names(adapter).startsWith(pageOne))
        val total = app.ask("v2/app/list", """{"type":"","category_code":"$code","page":1,"page_size":10,"rank_tab":2}""")["total"].asInt
        // Up to five more loads, each waiting until the count reaches the total. For example, a
        // total of 37 reaches 20 after page 2, then 30 and 37 after pages 3 and 4. Once the total
        // is reached, each wait returns at once.
        repeat(5) { list.binding!!.smartRefreshLayout.autoLoadMore(); app.settle { adapter.itemCount >= total } }
        assertEquals(total, adapter.itemCount)
        // The footer says "no more data" once the server says there is none.
        val noMoreData = SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }
        app.settle { noMoreData.getBoolean(list.binding!!.smartRefreshLayout) }
        assertTrue(noMoreData.getBoolean(list.binding!!.smartRefreshLayout))

        // Back on the tab: the same chip and the same grid as before the list opened.
        app.activity.onBackPressed()
        // categories is the same fragment instance, but shownCodes reads its adapter on each call,
        // so a grid rebuilt with the new view is still seen.
        app.settle { app.page is CategoryFragment && shownCodes().isNotEmpty() }
        assertEquals(R.id.chip_app, categories.binding.cgTypeFilter.checkedChipId)
        assertEquals(appCodes, shownCodes())
    }

    /**
     * True when this list begins with prefix; an empty prefix always matches.
     */
    private fun List<String>.startsWith(prefix: List<String>) = size >= prefix.size && subList(0, prefix.size) == prefix

    @Test
    fun searchShowsTheServersMatchesAndAnEmptyKeywordNone() = AppHarness().use { app ->
        app.launch()
        app.nav.navigate(R.id.searchFragment)
        app.settle()
        val search = app.page as SearchFragment
        val adapter = search.binding.rv.adapter as SearchAdapter
        // Types the keyword and taps search, then waits until the list equals page 1 of the
        // server's search for it.
        fun searchShowsPageOne(keyword: String) {
            search.binding.iSearch.etSearch.setText(keyword)
            search.binding.iSearch.btnSearch.performClick()
            val expected = serverNames(app, "v2/app/search", """{"keyword":"$keyword","type":"","page":1,"page_size":10}""")
            app.settle { names(adapter) == expected }
            assertEquals(expected, names(adapter))
        }
        // A keyword with two pages, loaded to its end; then a new keyword searches with one tap.
        searchShowsPageOne("with")
        // total counts every match; with two pages, one load after page 1 must bring the count to
        // it.
        val total = app.ask("v2/app/search", """{"keyword":"with","type":"","page":1,"page_size":10}""")["total"].asInt
        search.binding.smartRefreshLayout.autoLoadMore()
        app.settle { adapter.itemCount == total }
        assertEquals(total, adapter.itemCount)
        searchShowsPageOne("garden")
        // An empty keyword must empty the list, so the wait is for a count of zero.
        search.binding.iSearch.etSearch.setText("")
        search.binding.iSearch.btnSearch.performClick()
        app.settle { adapter.itemCount == 0 }
        assertEquals(0, adapter.itemCount)
    }
}

