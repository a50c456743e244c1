/*
 * Gives the active network info, read afresh from the connectivity service on each call, or null
 * when there is none.
 */
package com.lanlator.base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import unnamed.AppGlobals

internal object ActiveNetworkInfoProvider : () -> NetworkInfo? {
  override fun invoke(): NetworkInfo? = try {
    (AppGlobals.getSystemServiceByName(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo
  } catch (e: Exception) {
    // Any exception is logged and swallowed, so a failed lookup looks the same as having no
    // network.
    Log.e("tag_network_util", "get active network info failed", e)
    null
  }
}
