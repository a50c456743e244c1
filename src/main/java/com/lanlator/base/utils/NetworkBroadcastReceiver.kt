package com.lanlator.base.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkBroadcastReceiver internal constructor() : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // Intents without an action are ignored.
    val action = intent.action ?: return
    if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
      // A null network info counts as disconnected.
      val connected = activeNetworkInfo.value?.isConnectedOrConnecting == true
      networkHelper.dispatch(NetworkChangedAction(connected))
    }
  }
}
