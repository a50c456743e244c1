package com.lanlator.banana.ads

import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanlator.banana.R
import com.lanlator.banana.page.AppHarness
import com.lanlator.banana.page.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad_banner_enabled switch decides whether a page shows its banner slot. */
@RunWith(RobolectricTestRunner::class)
class BannerSwitchTest {
    @Test
    fun switchingBannersOffHidesThePagesSlot() = AppHarness().use { app ->
        app.launch()
        val shown = (app.page as HomeFragment).binding.bannerAd
        assertEquals(View.VISIBLE, shown.visibility)
        assertEquals(1, shown.childCount)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ad_banner_enabled" to false))
        app.nav.navigate(R.id.homeFragment)
        app.settle { (app.page as HomeFragment).binding.bannerAd !== shown }
        val hidden = (app.page as HomeFragment).binding.bannerAd
        assertEquals(View.GONE, hidden.visibility)
        assertEquals(0, hidden.childCount)
    }
}
