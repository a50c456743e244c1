package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Flips once per process, so the one-time initializer in App is registered at most once.
 */
object InitGuard {
    /**
     * It starts false, and nothing here resets it, so a flip lasts for the process.
     */
    val initialized = AtomicBoolean(false)
}
