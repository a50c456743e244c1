package com.lanlator.banana.coroutine

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ThreadUtil {

    /**
     * Runs the block inline when already on the main looper; otherwise it is launched, fire and
     * forget, on the main dispatcher, never cancelled with any owner, and runs later.
     */
    fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke()
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            block.invoke()
        }
    }
}
