package com.lanlator.banana

import android.content.Intent
import com.lanlator.banana.page.AppHarness
import com.lanlator.banana.page.main.MainActivity
import com.lanlator.banana.page.onboarding.OnboardingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its host does (the Application, then the launcher activity) against the stub
 * API server on a loopback port, walks the screens a user reaches first and writes a screenshot of
 * each to target/screens. Not part of the test run: `mvn -B test -Dtest=AppRun` (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @Test
    fun run() = AppHarness().use { app ->
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        for (page in 1..3) {
            Screens.capture(onboarding, "onboarding-$page")
            onboarding.binding.btnNext.performClick()
        }
        val next: Intent = shadowOf(onboarding).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Waits as the tests do: requests finish and the looper's clock moves on with real time.
        app.settle()
        Screens.capture(main, "home")
        for ((tab, name) in listOf(R.id.rankFragment to "rank", R.id.categoryFragment to "category", R.id.downloadFragment to "downloads")) {
            main.binding.homeBottomNav.selectedItemId = tab
            app.settle()
            Screens.capture(main, name)
        }
    }
}
