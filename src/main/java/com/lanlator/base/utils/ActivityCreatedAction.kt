/*
 * Forwards one activity's creation, with its possibly null saved state, to an observer, which must
 * be an ActivityCallbacks or the cast throws.
 */
package com.lanlator.base.utils

import android.app.Activity
import android.os.Bundle
import unnamed.ActivityCallbacks

import unnamed.ObserverEntry

internal class ActivityCreatedAction(
  private val activity: Activity,
  private val savedInstanceState: Bundle?
) : (ObserverEntry) -> Unit {
  override fun invoke(observer: ObserverEntry) {
    (observer as ActivityCallbacks).onActivityCreated(activity, savedInstanceState)
  }
}
