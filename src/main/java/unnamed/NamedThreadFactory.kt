package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names each thread it makes after the pool, numbered from 1, e.g. "global-io-thread-1".
 */
class NamedThreadFactory(private val name: String) : ThreadFactory {
    /**
     * Shared by every call, so numbers stay unique when threads are made concurrently.
     */
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "$name-${count.incrementAndGet()}")
}
