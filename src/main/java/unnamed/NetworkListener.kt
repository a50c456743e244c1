package unnamed

/**
 * Told by NetworkState.networkListeners when the connectivity broadcast arrives.
 */
fun interface NetworkListener {
    /**
     * A fun interface, so a Kotlin lambda can be registered as the listener.
     */
    fun onChanged(available: Boolean)
}
