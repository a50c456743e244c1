package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanlator.banana.stat.standard.FirebaseStandardStatEventKt

/** Logs the page as the screen in view (analytics screen_view, screen_name = name). */
fun Fragment.setPageTitle(name: String) {
    FirebaseStandardStatEventKt.firebaseAnalytics.value.logEvent(
        FirebaseAnalytics.Event.SCREEN_VIEW,
        bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to name)
    )
}
