/*
 * Looks up the connectivity service on each call, giving null when it is absent or the lookup or
 * cast throws, without logging.
 */
package com.lanlator.base.utils

import android.content.Context
import android.net.ConnectivityManager
import unnamed.AppGlobals

internal object ConnectivityManagerProvider : () -> ConnectivityManager? {
  override fun invoke(): ConnectivityManager? = try {
    AppGlobals.getSystemServiceByName(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
  } catch (e: Exception) {
    null
  }
}
