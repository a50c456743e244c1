package unnamed

/**
 * An observer registered with AppGlobals.config.
 */
interface ObserverEntry
