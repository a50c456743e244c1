package com.lanlator.base.utils

import android.app.Activity
import unnamed.ActivityCallbacks
import unnamed.BindingInflater
import unnamed.ObserverEntry

/**
 * Forwards stop to one observer; the cast throws for non-ActivityCallbacks entries.
 */
private class ActivityStoppedAction(
  private val activity: Activity
) : BindingInflater<ObserverEntry, Unit> {
  override fun invoke(it: ObserverEntry) {
    (it as ActivityCallbacks).onActivityStopped(activity)
  }
}
