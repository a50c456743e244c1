/*
 * Calls the Firebase messaging service's callbacks directly. A data message must post a
 * notification whose id is its pushId and whose title and text are its pushTitle and pushContent.
 * A new token must reach a StubApiServer whose address comes from a system property. The server
 * must record the token, and it must appear in the X-FCM header of the user update request.
 */
package com.lanlator.banana.push

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.lanlator.banana.push.fcm.PastaFirebaseMessagingService
import com.lanlator.stubserver.StubApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** FCM's two callbacks, called as Firebase calls them. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Built and created per test instance; JUnit makes a new instance for each test method.
     */
    private val service = Robolectric.buildService(PastaFirebaseMessagingService::class.java).create().get()

    @Test
    fun dataMessageBecomesANotificationWithItsTitleAndText() {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("pushId" to "7", "messageType" to "1", "pushTitle" to "New app", "pushContent" to "Try it"))
            .build()
        service.onMessageReceived(message)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification id is the pushId, 7, parsed from the data string.
        val shown = shadowOf(manager).getNotification(7)
        assertEquals("New app", shadowOf(shown).contentTitle)
        assertEquals("Try it", shadowOf(shown).contentText)
    }

    @Test
    fun newTokenReachesTheServerAndTheRequestHeaders() {
        // Port 0 lets the system choose a free port; baseUrl gives the address the app is pointed
        // at.
        val server = StubApiServer.start(0)
        System.setProperty("banana.api.baseUrl", server.baseUrl())
        try {
            service.onNewToken("token-123")
            // Polls for up to five seconds, idling the main looper every 20 ms, since the token is
            // sent asynchronously.
            val deadline = System.currentTimeMillis() + 5000
            while (server.lastFcmToken == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals("token-123", server.lastFcmToken)
            assertTrue(server.getLastRequestHeaders("v1/user/update")["X-FCM"]!!.contains("token-123"))
        } finally {
            // Runs even when an assertion fails, so later tests don't see this server's address.
            server.stop()
            System.clearProperty("banana.api.baseUrl")
        }
    }
}
