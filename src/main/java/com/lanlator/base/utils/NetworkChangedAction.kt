package com.lanlator.base.utils

import unnamed.NetworkListener

/**
 * Tells one listener whether a network is now available.
 */
internal class NetworkChangedAction(private val available: Boolean) : (NetworkListener) -> Unit {
  override fun invoke(listener: NetworkListener) {
    listener.onChanged(available)
  }
}
