/*
 * Forwards an activity's paused event to one observer; an observer that is not an
 * ActivityCallbacks makes the cast throw.
 */
package com.lanlator.base.utils

import android.app.Activity
import unnamed.ActivityCallbacks

import unnamed.ObserverEntry

internal class ActivityPausedAction(
  private val activity: Activity
) : (ObserverEntry) -> Unit {
  override fun invoke(observer: ObserverEntry) {
    (observer as ActivityCallbacks).onActivityPaused(activity)
  }
}
