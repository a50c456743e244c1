package unnamed

/**
 * An observer registered with AppGlobals.activityObservers.
 */
interface ObserverEntry
