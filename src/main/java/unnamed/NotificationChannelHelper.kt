package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds the app's notification channel (API 26+).
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelHelper {
    /**
     * High importance lets pushes show as heads-up; once the channel is registered, the app can no
     * longer change its importance.
     */
    fun createChannel(id: String, name: String): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)

    /** Pushes show a badge, light and vibration. */
    fun configure(channel: NotificationChannel) {
        channel.setShowBadge(true)
        channel.enableLights(true)
        channel.enableVibration(true)
    }
}
