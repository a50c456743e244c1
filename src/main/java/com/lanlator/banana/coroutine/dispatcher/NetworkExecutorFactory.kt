/*
 * Builds a pool of exactly three threads from NamedThreadFactory; further tasks wait in the pool's
 * queue.
 */
package com.lanlator.banana.coroutine.dispatcher

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import unnamed.NamedThreadFactory

internal object NetworkExecutorFactory : () -> ExecutorService {
    override fun invoke(): ExecutorService = Executors.newFixedThreadPool(3, NamedThreadFactory("global-network-thread"))
}
