package unnamed

/**
 * Entry of App's API 26+ notification-channel path; the channel itself is built by
 * NotificationChannelHelper, so nothing else needs setting up.
 */
object OreoCompat {
    /**
     * Does nothing, so calling it once or more has no effect.
     */
    fun init() {
    }
}
