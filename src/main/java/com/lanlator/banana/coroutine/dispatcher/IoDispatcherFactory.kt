package com.lanlator.banana.coroutine.dispatcher

import kotlinx.coroutines.g

import unnamed.ExecutorDispatcher

/**
 * Each call builds a new dispatcher, and its threads come from AppDispatchers.ioExecutor.
 */
internal object IoDispatcherFactory : () -> g {
    override fun invoke(): g =
        ExecutorDispatcher(AppDispatchers.ioExecutor)
}
