/*
 * Covers two settings flows. Choosing the second entry in the language list and confirming must
 * put es in LanguagePrefs, the language manager and the application's configuration. The
 * re-created main screen must then show Spanish labels. The privacy policy row must open
 * WebViewFragment with the URL from its string resource. That web view must load the URL and never
 * allow mixed content.
 */
package com.lanlator.banana.page

import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.banana.R
import com.lanlator.banana.language.getLanguageManager
import com.lanlator.banana.page.language.LanguageFragment
import com.lanlator.banana.page.settings.SettingsFragment
import com.lanlator.banana.page.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LanguagePrefs
import unnamed.WebViewFragmentArgs

/** Settings: the language choice and the legal pages in the app's web view. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Depth-first search for the first RecyclerView at or below this view. On a leaf that is not a
     * ViewGroup the cast throws, and runCatching turns that into null. If no branch holds a
     * RecyclerView, firstNotNullOf throws NoSuchElementException.
     */
    private fun View.recycler(): RecyclerView =
        if (this is RecyclerView) this else (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).recycler() }.getOrNull() } }

    @Test
    fun choosingSpanishStoresItAndTheLocaleFollows() = AppHarness().use { app ->
        app.launch()
        app.nav.navigate(R.id.settingsFragment)
        app.settle { app.page is SettingsFragment }
        (app.page as SettingsFragment).binding.clLanguage.performClick()
        app.settle { app.page is LanguageFragment }
        val page = app.page as LanguageFragment
        val list = page.binding.rvChoice.recycler()
        // Position 1 is taken to be Spanish; waiting for its view holder means the row is laid out
        // before the click.
        app.settle { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The top bar's right text confirms the row chosen. The checks then read the stored
        // preference, the manager's locale and the application's configuration.
        page.binding.topBar.rightTextView.performClick()
        app.settle()
        assertEquals("es", LanguagePrefs().language)
        assertEquals("es", getLanguageManager().locale.language)
        assertEquals("es", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
        // The re-created main screen reads values-es.
        assertEquals("Inicio", app.activity.binding.homeBottomNav.menu.getItem(0).title.toString())
    }

    @Test
    fun privacyPolicyOpensInTheWebViewWithItsUrl() = AppHarness().use { app ->
        app.launch()
        app.nav.navigate(R.id.settingsFragment)
        app.settle { app.page is SettingsFragment }
        (app.page as SettingsFragment).binding.clPrivacyPolicy.performClick()
        app.settle { app.page is WebViewFragment }
        // The URL is read back from the navigation arguments the row passed, through the generated
        // args class.
        val url = WebViewFragmentArgs.fromBundle(app.page.requireArguments()).url
        assertEquals(app.activity.getString(R.string.privacy_policy_link), url)
        // The binding's webView wraps an inner WebView; the wrapper reports the loaded url and the
        // inner one holds the settings checked next.
        assertEquals(url, (app.page as WebViewFragment).binding.webView.url)
        // A secure page loads no insecure content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, (app.page as WebViewFragment).binding.webView.webView.settings.mixedContentMode)
    }
}
