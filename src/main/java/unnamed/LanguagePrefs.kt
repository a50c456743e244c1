package unnamed

import com.lanlator.banana.storage.sp.SharedPreferencesDelegate

/**
 * The stored language choice; an empty language means none was saved.
 */
class LanguagePrefs : PrefOwner {
    /**
     * All three parts are written together by LanguageSwitcher.updateLocale.
     */
    var language: String by SharedPreferencesDelegate(this, "")
    var country: String by SharedPreferencesDelegate(this, "")
    var variant: String by SharedPreferencesDelegate(this, "")
}
