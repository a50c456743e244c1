/*
 * Builds a one-thread executor from NamedThreadFactory, so submitted tasks run one at a time in
 * submission order.
 */
package com.lanlator.banana.coroutine.dispatcher

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import unnamed.NamedThreadFactory

internal object SingleBgExecutorFactory : () -> ExecutorService {
    override fun invoke(): ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory("global-background-single-thread"))
}
