package com.lanlator.banana.coroutine.dispatcher

import unnamed.LooperDispatcher

/**
 * Each call builds a new dispatcher over AppDispatchers.singleBGHandler.
 */
internal object SingleBgDispatcherFactory  : () -> LooperDispatcher {
    override fun invoke(): LooperDispatcher =
        kotlinx.coroutines.android.a(AppDispatchers.singleBGHandler, false, null)
}
