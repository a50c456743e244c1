package com.lanlator.banana.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ThreadUtil {

    /**
     * Fire-and-forget on the main dispatcher; the block is never cancelled with any owner and
     * always runs later, even when called from the main thread.
     */
    fun runOnMainThread(block: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            block.invoke()
        }
    }
}
