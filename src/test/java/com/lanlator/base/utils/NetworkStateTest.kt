/*
 * Checks that a connectivity broadcast reaches NetworkState's listeners with the state at that
 * moment. A first broadcast, sent with Robolectric's default active network, must report true.
 * After the active network is set disconnected, a second broadcast must report false.
 */
package com.lanlator.base.utils

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.NetworkListener

/** The connectivity broadcast reaches the network listeners with the state at that moment. */
@RunWith(RobolectricTestRunner::class)
class NetworkStateTest {
    @Test
    fun aConnectivityChangeReachesTheListenersWithTheNewState() {
        val heard = mutableListOf<Boolean>()
        // Records each reported state, in order of delivery.
        NetworkState.networkListeners.observers.add(NetworkListener { heard += it })
        val app = RuntimeEnvironment.getApplication()
        val changed = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        app.sendBroadcast(changed)
        // The idle delivers this broadcast before the network is changed, so it reports the state
        // before the change.
        ShadowLooper.idleMainLooper()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED
            )
        )
        app.sendBroadcast(changed)
        ShadowLooper.idleMainLooper()
        // One entry per broadcast: true while connected, then false once the network is
        // disconnected.
        assertEquals(listOf(true, false), heard)
    }
}
