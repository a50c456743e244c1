package com.lanlator.base.utils

import android.net.ConnectivityManager
import unnamed.AppGlobals
import unnamed.BlockAction

private object ConnectivityManagerProvider : BlockAction<ConnectivityManager?> {
  /**
   * A failed lookup or cast yields null instead of throwing.
   */
  override fun invoke(): ConnectivityManager? = try {
    AppGlobals.getSystemService("connectivity") as ConnectivityManager?
  } catch (e: Exception) {
    null
  }
}
