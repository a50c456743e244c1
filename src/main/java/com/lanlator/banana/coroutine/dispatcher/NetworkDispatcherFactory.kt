/*
 * Wraps the ExecutorService read from AppDispatchers.networkExecutor in a coroutine dispatcher, so
 * coroutines sent to it run on that executor's threads.
 */
package com.lanlator.banana.coroutine.dispatcher

import java.util.concurrent.ExecutorService
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

internal object NetworkDispatcherFactory : () -> ExecutorCoroutineDispatcher {
    override fun invoke(): ExecutorCoroutineDispatcher =
        (AppDispatchers.networkExecutor.value as ExecutorService).asCoroutineDispatcher()
}
