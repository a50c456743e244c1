package com.lanlator.banana.ads

import androidx.core.os.bundleOf
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.lanlator.banana.R
import com.lanlator.banana.page.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The interstitial shown on every n-th opening of an app's page (ad_interstitial_frequency, 3). */
@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    @Test
    fun showsOnTheFirstAndEveryThirdDetailOpening() = AppHarness().use { app ->
        app.launch()
        val ad = app.activity.adManager.interstitialAd!!
        var shown = 0
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String?, error: MaxError) {}
            override fun onAdDisplayed(ad: MaxAd) { shown++ }
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) { ad.let { app.activity.adManager.interstitialAd!!.loadAd() } }
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        })
        app.settle { ad.isReady }
        repeat(4) {
            app.nav.navigate(R.id.appDetailFragment, bundleOf("id" to 1001L, "name" to "Pocket Toolkit"))
            app.settle { app.nav.currentDestination?.id == R.id.appDetailFragment && ad.isReady }
            app.nav.popBackStack()
            app.settle { app.nav.currentDestination?.id == R.id.homeFragment }
        }
        assertEquals(2, shown)
    }
}
