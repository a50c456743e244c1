/*
 * Forwards an activity's destroyed event to one observer; an observer that is not an
 * ActivityCallbacks makes the cast throw.
 */
package com.lanlator.base.utils

import android.app.Activity
import unnamed.ActivityCallbacks

import unnamed.ObserverEntry

internal class ActivityDestroyedAction(
  private val activity: Activity
) : (ObserverEntry) -> Unit {
  override fun invoke(observer: ObserverEntry) {
    (observer as ActivityCallbacks).onActivityDestroyed(activity)
  }
}
