/*
 * Ignores the observer it gets and sets the shared ActivityCounter count to -1 each time it runs.
 */
package com.lanlator.base.utils

import unnamed.ActivityCounter

import unnamed.ObserverEntry

internal object ActivityStoppedResetAction : (ObserverEntry) -> Unit {
  override fun invoke(observer: ObserverEntry) {
    ActivityCounter.count = -1
  }
}
