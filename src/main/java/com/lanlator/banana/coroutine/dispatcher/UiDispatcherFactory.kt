/*
 * Creates a coroutine dispatcher named ui that posts work through a Handler on the main looper, so
 * it runs on the main thread.
 */
package com.lanlator.banana.coroutine.dispatcher

import android.os.Handler
import android.os.Looper

import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object UiDispatcherFactory  : () -> HandlerDispatcher {
    override fun invoke(): HandlerDispatcher =
        Handler(Looper.getMainLooper()).asCoroutineDispatcher("ui")
}
