package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's language: the locale in use, applying one, and storing a user's choice.
 */
abstract class LanguageHolder {
    abstract val locale: Locale

    abstract fun setLocale(locale: Locale)

    /**
     * updateLocale also stores the choice; setLocale only applies it to the running process.
     */
    abstract fun updateLocale(locale: Locale)

    companion object {
        /** The process-wide source of the current locale. */
        val languageFlow = MutableStateFlow(LanguageOptions.defaultLocale)
    }
}
