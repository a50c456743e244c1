package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs each activity-lifecycle action for every registered observer.
 */
class ActionRunner {
    val observers = CopyOnWriteArrayList<ObserverEntry>()

    fun run(action: (ObserverEntry) -> Unit) {
        observers.forEach(action)
    }
}
