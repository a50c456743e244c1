package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanlator.banana.R

/**
 * Navigation from list pages.
 */
object Navigation {
    /**
     * Opens the app detail page for the app (arguments "id" and "name"); only while the current
     * destination is refId, the page the tap came from, so a second tap does not open it twice.
     */
    fun navigateToAppDetail(fragment: Fragment, id: Long, name: String, refId: Int) {
        // When no controller is returned, the ?. call skips navigate and the tap does nothing.
        fragment.findNavControllerSafely(refId)?.navigate(R.id.appDetailFragment, bundleOf("id" to id, "name" to name))
    }
}
