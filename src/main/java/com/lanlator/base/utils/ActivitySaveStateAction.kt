/*
 * Forwards an activity's save-instance-state event with its possibly null out bundle to one
 * observer, which must be an ActivityCallbacks or the cast throws.
 */
package com.lanlator.base.utils

import android.app.Activity
import android.os.Bundle
import unnamed.ActivityCallbacks

import unnamed.ObserverEntry

internal class ActivitySaveStateAction(
  private val activity: Activity,
  private val outState: Bundle?
) : (ObserverEntry) -> Unit {
  override fun invoke(observer: ObserverEntry) {
    (observer as ActivityCallbacks).onActivitySaveInstanceState(activity, outState)
  }
}
