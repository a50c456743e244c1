package unnamed

/**
 * Told by NetworkState.networkHelper when the connectivity broadcast arrives.
 */
fun interface NetworkListener {
    fun onChanged(available: Boolean)
}
