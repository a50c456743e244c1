package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app-open ad's entries in the app's "pasta.banana" preferences: when an app-open ad was last
 * shown (ms since the epoch, 0 = never) and how many were shown on that day.
 */
class AdPrefs {
    private val sp: SharedPreferences =
        AppGlobals.getAppContext().getSharedPreferences("pasta.banana", Context.MODE_PRIVATE)

    var lastShowTime: Long
        get() = sp.getLong("lastShowTime", 0L)
        set(value) = sp.edit().putLong("lastShowTime", value).apply()

    var todayCount: Int
        get() = sp.getInt("todayCount", 0)
        set(value) = sp.edit().putInt("todayCount", value).apply()
}
