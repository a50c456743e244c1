/*
 * Wraps the ExecutorService read from AppDispatchers.ioExecutor in a coroutine dispatcher, so
 * coroutines sent to it run on that executor's threads.
 */
package com.lanlator.banana.coroutine.dispatcher

import java.util.concurrent.ExecutorService
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

internal object IoDispatcherFactory : () -> ExecutorCoroutineDispatcher {
    override fun invoke(): ExecutorCoroutineDispatcher =
        (AppDispatchers.ioExecutor.value as ExecutorService).asCoroutineDispatcher()
}
