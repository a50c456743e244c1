package com.lanlator.base.utils

import android.view.View
import unnamed.BlockAction

/**
 * Removes any click listener from the view when invoked.
 */
private class ClearClickListenerAction(private val view: View) : BlockAction<Unit> {
  override fun invoke() {
    view.setOnClickListener(null)
  }
}
