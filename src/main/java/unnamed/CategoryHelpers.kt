package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * Navigation from the category pages.
 */
object NavigationUtils {
    /**
     * The fragment's nav controller while the current destination is destId, the page the action
     * comes from; null otherwise (a second tap, or a tap after leaving the page, does nothing).
     */
    fun findNavController(fragment: Fragment, destId: Int): NavController? = fragment.findNavControllerSafely(destId)
}

/**
 * Shows the string resource as a toast (ToastExt.middle); run it on the main thread.
 */
class ToastRunnable(private val resId: Int) : Runnable {
    override fun run() {
        // The string is looked up when the runnable runs, not when it is built, so it uses the
        // resources current at that moment.
        ToastExt.middle(AppGlobals.getStringById(resId))
    }
}
