/*
 * Runs onboarding and the main activity straight through Robolectric, with no AppHarness or
 * server. Three next clicks finish onboarding and start MainActivity, and that intent builds the
 * main activity. Each bottom tab is then selected and checked against the nav controller's
 * destination. A second onboarding start must finish at once and again start MainActivity, so the
 * first run's end must persist across launches.
 */
package com.lanlator.banana.page

import android.view.View
import com.lanlator.banana.R
import com.lanlator.banana.page.main.MainActivity
import com.lanlator.banana.page.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The launcher on a fresh install: onboarding to its end, the main screen and its tabs, then a second start. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun onboardingLeadsToTheMainScreenWhoseTabsSwitchAndASecondStartSkipsIt() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Onboarding is finished after three clicks; with fewer, isFinishing stays false.
        repeat(3) { onboarding.binding.btnNext.performClick() }
        assertTrue(onboarding.isFinishing)
        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Idling the main looper runs posted work, such as fragment transactions, before the bar
        // is read.
        ShadowLooper.idleMainLooper()
        val bar = main.binding.homeBottomNav
        assertEquals(View.VISIBLE, bar.visibility)
        // Each selection is followed by an idle, so navigation has finished before the destination
        // is compared.
        for (tab in listOf(R.id.rankFragment, R.id.categoryFragment, R.id.downloadFragment, R.id.homeFragment)) {
            bar.selectedItemId = tab
            ShadowLooper.idleMainLooper()
            assertEquals(tab, main.navControllerDestination())
        }

        val again = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    /**
     * Asks the NavController of the nav host fragment; null when it has no current destination.
     */
    private fun MainActivity.navControllerDestination(): Int? =
        androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id
}
