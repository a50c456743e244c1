package unnamed

import com.lanlator.banana.storage.sp.SharedPreferencesDelegate

/**
 * The developer-mode flag the settings page's hidden version toggle flips, stored with the app's
 * other settings in the "pasta.banana" preferences under the name "devMode".
 */
class DevModePrefs : PrefOwner {
    /**
     * Defaults to false when nothing is stored, so developer mode starts off.
     */
    var devMode: Boolean by SharedPreferencesDelegate(this, false)
}
