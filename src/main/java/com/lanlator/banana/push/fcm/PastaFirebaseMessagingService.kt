/*
 * Turns Firebase Cloud Messaging callbacks into app notifications and token reports. Only the data
 * map of a message is read: it is packed into a PushMessage, and a notification is shown only when
 * the push service has a config and the message carries a usable id or type. When the data holds a
 * large icon URL, the image is fetched synchronously with Coil before the notification is posted.
 * A failed fetch posts the notification without the icon. New tokens go to the shared, lazily
 * created push service for reporting.
 */
package com.lanlator.banana.push.fcm

import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import coil.executeBlocking
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanlator.banana.R
import com.lanlator.banana.push.manager.config
import com.lanlator.banana.push.manager.pushService
import unnamed.PushMessage
import unnamed.PushNotification
import unnamed.getAppContext
import unnamed.showPushNotification

class PastaFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(
            "tag_push",
            "onMessageReceived,data:${remoteMessage.data},messageId:${remoteMessage.messageId}" +
                    "messageType:${remoteMessage.messageType}"
        )


        val data = remoteMessage.data
        // Missing or non-numeric pushId and messageType become -1, so a pushId of "abc" gives -1.
        // The whole data map is kept as the params.
        val pushMessage = PushMessage(
            /* pushId = */ data["pushId"]?.toLongOrNull() ?: -1,
            /* messageType = */ data["messageType"]?.toLongOrNull() ?: -1,
            /* pushTitle = */ data["pushTitle"],
            /* pushContent = */ data["pushContent"],
            /* deeplink = */ data["deeplink"],
            /* paramMap = */ data
        )



        // 推给业务
        val service = pushService.value
        // Without a config nothing is shown or logged, and the message is dropped.
        if (service.config != null) {
            val notification = PushNotification(pushMessage, getAppContext().getString(R.string.channel_event))
            // Either value being non-negative is enough: pushId -1 with messageType 3 is shown,
            // while -1 with -1 is dropped.
            if (notification.pushId >= 0 || notification.messageType >= 0) {

                val largeIconUrl = notification.originData?.get("large_icon_url")
                if (largeIconUrl == null) {
                    showPushNotification(notification, null)
                } else {
                    //同步加载大图标后再发通知
                    val context = getAppContext()
                    val request = ImageRequest.Builder(context).apply {
                        data(largeIconUrl)
                        // Hardware bitmaps are turned off so the result can be converted into a
                        // software bitmap for the notification.
                        allowHardware(false)
                    }.build()
                    // This blocks the calling thread until the image loads or fails, and Firebase
                    // delivers onMessageReceived off the main thread.
                    getAppContext().imageLoader.executeBlocking(request)
                        .let { result ->
                            when (result) {
                                //成功
                                is SuccessResult -> {
                                    showPushNotification(notification, result.drawable.toBitmap())
                                }
                                //失败
                                is ErrorResult -> {
                                    showPushNotification(notification, null)
                                }
                            }
                        }
                }
            }
            // Logged whenever a config exists, including for messages dropped by the id check.
            Log.d("tag_push", "PushServiceConfig, onReceivedPushMessage:$pushMessage")
        }

    }

    /**
     * The first call to pushService.value creates the service if no other code has done so yet.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("tag_push", "onNewToken:$token")
        // 推给业务
        pushService.value.reportToken(token)
    }
}
