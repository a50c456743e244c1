package com.lanlator.banana

import android.app.NotificationManager
import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LanguagePrefs

/** App.onCreate as Android runs it: locale from the stored choice, channel, refresh labels. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun startWithStoredLanguage(language: String): Locale {
        LanguagePrefs().language = language
        app.onCreate()
        return app.resources.configuration.locales[0]
    }

    @Test
    fun startSetsUpChannelAndFooterLabels() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel(app.getString(R.string.channel_event)))
        assertEquals(app.getString(com.lanlator.base.R.string.footer_nothing), ClassicsFooter.REFRESH_FOOTER_NOTHING)
        assertEquals("No more data", ClassicsFooter.REFRESH_FOOTER_NOTHING)
    }

    @Test
    fun storedLanguageBecomesTheLocaleAndAnUnsupportedOneFallsBack() {
        assertEquals("es", startWithStoredLanguage("es").language)
        assertEquals("es", Locale.getDefault().language)
        assertEquals("en", startWithStoredLanguage("de").language)
    }
}
