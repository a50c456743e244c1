package com.lanlator.base.utils

import unnamed.BindingInflater
import unnamed.ObserverEntry

/**
 * Ignores the observer, so no observer hears about starts.
 */
private object ActivityStartedAction : BindingInflater<ObserverEntry, Unit> {
  override fun invoke(it: ObserverEntry) { }
}
