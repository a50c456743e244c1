package com.lanlator.base.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.lanlator.base.utils.NetworkState.networkListeners

class NetworkBroadcastReceiver internal constructor() : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // Intents without an action are ignored.
    val action = intent.action ?: return
    if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
      // A null network info counts as disconnected. It is read afresh: a NetworkInfo is a
      // snapshot, so the lazily kept activeNetworkInfo would still tell the first state.
      val connected = ActiveNetworkInfoProvider()?.isConnectedOrConnecting == true
      networkListeners.run(NetworkChangedAction(connected))
    }
  }
}
