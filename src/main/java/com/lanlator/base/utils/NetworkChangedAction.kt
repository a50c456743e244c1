package com.lanlator.base.utils

import unnamed.BindingInflater
import unnamed.NetworkListener

/**
 * The available flag is not passed on; listeners must query the state themselves.
 */
private class NetworkChangedAction(private val available: Boolean) : BindingInflater<NetworkListener, Unit> {
  override fun invoke(it: NetworkListener) {
    it.onChanged()
  }
}
