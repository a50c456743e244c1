/*
 * Makes a new Handler on the main looper per call, so work posted to it runs on the UI thread.
 */
package com.lanlator.base.utils

import android.os.Handler
import android.os.Looper

internal object UiThreadHandlerProvider : () -> Handler {
  override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
