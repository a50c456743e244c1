package com.lanlator.base.utils

import android.app.Activity
import unnamed.ActivityCallbacks
import unnamed.BindingInflater
import unnamed.ObserverEntry

/**
 * Forwards destruction to one observer; the cast throws for non-ActivityCallbacks entries.
 */
private class ActivityDestroyedAction(
  private val activity: Activity
) : BindingInflater<ObserverEntry, Unit> {
  override fun invoke(it: ObserverEntry) {
    (it as ActivityCallbacks).onActivityDestroyed(activity)
  }
}
