package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lanlator.banana.R

/**
 * A push message as it is shown: its ids, texts, deeplink and the message's own data, on a channel.
 */
class PushNotification(message: PushMessage, val channelId: String) {
    val pushId: Long = message.pushId
    val messageType: Long = message.messageType
    val title: String? = message.pushTitle
    val content: String? = message.pushContent
    val deeplink: String? = message.deeplink
    @Suppress("UNCHECKED_CAST")
    val originData: Map<String, String>? = message.paramMap as Map<String, String>?
}

/** The application context, set by App at start. */
fun getAppContext(): Context = AppGlobals.getAppContext()

/**
 * Posts the notification; a tap opens the app, with the deeplink as the intent's data when given.
 */
fun showPushNotification(notification: PushNotification, largeIcon: Bitmap?) {
    val context = getAppContext()
    // Falls back to an empty Intent when the package has no launch intent.
    val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (!notification.deeplink.isNullOrBlank()) intent.data = Uri.parse(notification.deeplink)
    // pushId when not negative, else messageType; pushId -1 with messageType 3 gives 3. toInt
    // keeps only the low 32 bits of a larger Long.
    val id = if (notification.pushId >= 0) notification.pushId.toInt() else notification.messageType.toInt()
    // The same id is the request code and, below, the notification id, so a push with a repeated
    // id replaces the shown one. FLAG_UPDATE_CURRENT puts the new deeplink into it.
    val pending = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    val builder = NotificationCompat.Builder(context, notification.channelId)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(notification.title)
        .setContentText(notification.content)
        .setContentIntent(pending)
        .setAutoCancel(true)
    if (largeIcon != null) builder.setLargeIcon(largeIcon)
    try {
        NotificationManagerCompat.from(context).notify(id, builder.build())
    } catch (e: SecurityException) {
        // Without the notification permission the message is dropped.
    }
}
