package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanlator.banana.stat.standard.FirebaseStandardStatEventKt

/**
 * The fragment's nav controller while the current destination is destinationId (the page the call
 * comes from), else null: a second tap during a transition, or a page without a nav host, does
 * nothing.
 */
fun Fragment.findNavControllerSafely(destinationId: Int): NavController? {
    val navController = try {
        NavHostFragment.findNavController(this)
    } catch (e: IllegalStateException) {
        return null
    }
    // A null current destination also counts as a mismatch.
    return if (navController.currentDestination?.id == destinationId) navController else null
}

/** Logs the page as the screen in view (analytics screen_view, screen_name = name). */
fun logScreenView(name: String) {
    FirebaseStandardStatEventKt.firebaseAnalytics.value.logEvent(
        FirebaseAnalytics.Event.SCREEN_VIEW,
        bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to name)
    )
}
