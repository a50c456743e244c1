package unnamed

import android.content.res.Configuration
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Applies the locale to the process and the app's resources; a user's choice is stored in
 * LanguagePrefs, which App reads at the next start.
 */
class LanguageSwitcher : LanguageHolder() {
    /**
     * Must be assigned before locale or setLocale is used, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageFlow: MutableStateFlow<Locale>

    override val locale: Locale
        get() = languageFlow.value

    override fun setLocale(locale: Locale) {
        Locale.setDefault(locale)
        val resources = AppGlobals.getAppContext().resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // Set last, so anyone collecting the flow sees the new locale only after resources use it.
        languageFlow.value = locale
    }

    override fun updateLocale(locale: Locale) {
        val prefs = LanguagePrefs()
        prefs.language = locale.language
        prefs.country = locale.country
        prefs.variant = locale.variant
        setLocale(locale)
    }
}
