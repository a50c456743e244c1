/*
 * Turns the Handler read from AppDispatchers.singleBgHandler into a coroutine dispatcher that
 * posts coroutine work to that Handler's looper thread.
 */
package com.lanlator.banana.coroutine.dispatcher

import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object SingleBgDispatcherFactory  : () -> HandlerDispatcher {
    override fun invoke(): HandlerDispatcher =
        (AppDispatchers.singleBgHandler.value as android.os.Handler).asCoroutineDispatcher()
}
