/*
 * Passes downstream only the first value of each interval window and drops the rest; the window
 * state lives in refs that are shared across collectors.
 */
package com.lanlator.base.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ThrottleFirstCollector<T>(
    private val lastEmitTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val isBlocked: Ref.BooleanRef,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val currentTime = System.currentTimeMillis() // 使用系统时间
        val timePassed = currentTime - lastEmitTime.element
        // For example, with an interval of 500 and a last emit at 1000, a blocked value at 1200 is
        // dropped, and one at 1600 restarts the window.
        if (timePassed >= intervalMillis) {
            lastEmitTime.element = currentTime
            isBlocked.element = false
        }
        if (!isBlocked.element) {
            downstream.emit(value)
            isBlocked.element = true
        }
    }
}
