package com.lanlator.base.utils

import unnamed.ActivityCounter
import unnamed.BindingInflater
import unnamed.ObserverEntry

private object ActivityStoppedResetAction : BindingInflater<ObserverEntry, Unit> {
  override fun invoke(it: ObserverEntry) {
    // Sets the shared count to -1 whatever the observer.
    ActivityCounter.count = -1
  }
}
