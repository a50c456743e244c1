/*
 * Starts a new HandlerThread before reading its looper, and returns a Handler posting to that
 * thread.
 */
package com.lanlator.banana.coroutine.dispatcher

import android.os.Handler
import android.os.HandlerThread

internal object SingleBgHandlerFactory : () -> Handler {
    override fun invoke(): Handler  =
        HandlerThread("single_bg_handle_thread").apply { start() }.run {  Handler(looper) }
}
