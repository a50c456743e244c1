package com.lanlator.banana.coroutine.dispatcher

import android.os.Handler
import android.os.Looper

import unnamed.LooperDispatcher

internal object UiDispatcherFactory  : () -> LooperDispatcher {
    /**
     * This is bound to the main looper, so work sent here runs on the UI thread.
     */
    override fun invoke(): LooperDispatcher =
        kotlinx.coroutines.android.a(Handler(Looper.getMainLooper()), false, "ui")
}
