/*
 * Removes the view's click listener when run, as the click flow does once it closes.
 */
package com.lanlator.base.utils

import android.view.View

internal class ClearClickListenerAction(private val view: View) : () -> Unit {
  override fun invoke() {
    view.setOnClickListener(null)
  }
}
