package unnamed

import android.app.Activity
import android.os.Bundle

/**
 * An observer of the app's activity lifecycle, told by ActivityLifecycleTracker.
 */
interface ActivityCallbacks : ObserverEntry {
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)
    fun onActivityDestroyed(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun onActivityResumed(activity: Activity)
    /**
     * outState is declared nullable, so every implementation must handle a null bundle.
     */
    fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?)
    fun onActivityStopped(activity: Activity)
}
