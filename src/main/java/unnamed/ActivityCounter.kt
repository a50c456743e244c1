package unnamed

/**
 * The shared activity count; -1 once every activity has stopped.
 */
object ActivityCounter {
    /**
     * JvmField exposes count to Java callers as a plain static field.
     */
    @JvmField
    var count: Int = 0
}
