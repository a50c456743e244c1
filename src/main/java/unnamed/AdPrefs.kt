package unnamed

import com.lanlator.banana.storage.sp.SharedPreferencesDelegate

/**
 * The app-open ad's entries in the app's "pasta.banana" preferences: when an app-open ad was last
 * shown (ms since the epoch, 0 = never) and how many were shown on that day.
 */
class AdPrefs : PrefOwner {
    var lastShowTime: Long by SharedPreferencesDelegate(this, 0L)
    /**
     * Only meaningful together with lastShowTime: it counts the ads shown on that time's day.
     */
    var todayCount: Int by SharedPreferencesDelegate(this, 0)
}
