package unnamed

import com.lanlator.banana.storage.sp.SharedPreferencesDelegate

/**
 * The app's stored settings, each under its property name in the "pasta.banana" preferences.
 */
class PrefKeys : PrefOwner {
    /**
     * Each default is what a read returns before anything was written.
     */
    var token: String by SharedPreferencesDelegate(this, "")
    var discordUrl: String by SharedPreferencesDelegate(this, "")
    var telegramUrl: String by SharedPreferencesDelegate(this, "")
    var isFirstOpen: Boolean by SharedPreferencesDelegate(this, false)
}
