/*
 * Stands for the started event but does nothing with any observer it gets.
 */
package com.lanlator.base.utils

import unnamed.ObserverEntry

internal object ActivityStartedAction : (ObserverEntry) -> Unit {
  override fun invoke(observer: ObserverEntry) { }
}
