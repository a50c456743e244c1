package unnamed

/**
 * The push configuration App hands to the push service at start; until it is set, tokens are not
 * reported.
 */
class PushDataTracker(val kind: Int)
