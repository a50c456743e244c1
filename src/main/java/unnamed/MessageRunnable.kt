package unnamed

import android.util.Log

/**
 * Logs the fragment tag it was given, on the thread that runs it.
 */
class MessageRunnable(val tag: String, val kind: Int) : Runnable {
    override fun run() {
        // Written at debug level under the log tag "tag_fragment".
        Log.d("tag_fragment", tag)
    }
}
