package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the process-wide initializer that App registers once at start.
 */
object InitializerRegistry {
    val initialized = AtomicBoolean(false)
    /**
     * This holds null until an initializer is stored, so readers must handle null.
     */
    val initializer = AtomicReference<ContextInitializer?>(null)
}
