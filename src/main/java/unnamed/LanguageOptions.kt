package unnamed

import java.util.Locale

/**
 * The languages the app offers; the default applies when nothing, or an unsupported one, is stored.
 */
object LanguageOptions {
    val ENGLISH: Locale = Locale("en")
    val SPANISH: Locale = Locale("es")
    val PORTUGUESE: Locale = Locale("pt")
    /**
     * Also the value LanguageHolder.languageFlow holds before any locale is applied.
     */
    val defaultLocale: Locale = ENGLISH
    val supportedLocales: List<Locale> = listOf(ENGLISH, SPANISH, PORTUGUESE)
}
