package unnamed

import com.lanlator.banana.storage.sp.SharedPreferencesDelegate

/**
 * The developer-mode flag the settings page's hidden version toggle flips (the first commit kept
 * it in MMKV, which this app has no other use for), stored with the app's other settings in the
 * "pasta.banana" preferences under the name "devMode".
 */
class DevModePrefs : PrefOwner {
    var devMode: Boolean by SharedPreferencesDelegate(this, false)
}
