package unnamed

/**
 * What a push token request hands on: the reporter and the caller's callback.
 */
class TokenRefs(@JvmField val reporter: Any, @JvmField val callback: Any)
