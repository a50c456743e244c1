package com.lanlator.banana

import android.content.Intent
import com.lanlator.banana.page.main.MainActivity
import com.lanlator.banana.page.onboarding.OnboardingActivity
import com.lanlator.stubserver.StubApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the app as its host does (the Application, then the launcher activity) against the stub
 * API server on a loopback port, walks the screens a user reaches first and writes a screenshot of
 * each to target/screens. Not part of the test run: `mvn -B test -Dtest=AppRun` (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @Test
    fun run() {
        val server = StubApiServer.start(0)
        System.setProperty("banana.api.baseUrl", server.baseUrl())
        try {
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
            for (page in 1..3) {
                Screens.capture(onboarding, "onboarding-$page")
                onboarding.binding.btnNext.performClick()
            }
            val next: Intent = shadowOf(onboarding).nextStartedActivity
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            waitForNetwork()
            Screens.capture(main, "home")
            for ((tab, name) in listOf(R.id.rankFragment to "rank", R.id.categoryFragment to "category", R.id.downloadFragment to "downloads")) {
                main.binding.homeBottomNav.selectedItemId = tab
                waitForNetwork()
                Screens.capture(main, name)
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Lets the requests to the stub server finish and their results reach the screen; the main
     * looper's clock moves on with real time, so delayed posts and animations run (as the tests'
     * AppHarness.settle does).
     */
    private fun waitForNetwork() {
        repeat(20) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper()
    }
}
