package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs each action for every registered observer (activity-lifecycle observers in
 * AppGlobals.activityObservers, network listeners in NetworkState.networkListeners).
 */
class ActionRunner<T> {
    /**
     * Copy-on-write lets an action add or remove observers during run without breaking the loop
     * over them.
     */
    val observers = CopyOnWriteArrayList<T>()

    fun run(action: (T) -> Unit) {
        observers.forEach(action)
    }
}
