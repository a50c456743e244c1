package com.lanlator.base.utils

import android.os.Handler
import android.os.Looper
import unnamed.BlockAction

private object UiThreadHandlerProvider : BlockAction<Handler> {
  /**
   * Builds a new main-thread handler on every call.
   */
  override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
