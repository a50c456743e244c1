package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Pages that are tabs of the bottom navigation.
 */
interface BottomTabContainer

/**
 * The activity's base context with the app theme applied, and the locales of the given
 * configuration kept in the override configuration AppCompat applies to it.
 */
class ThemedContext(base: Context, val configuration: Configuration, themeRes: Int) : ContextThemeWrapper(base, themeRes) {
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Set before super so the locales of the given configuration replace those in the incoming
        // override.
        overrideConfiguration.setLocales(configuration.locales)
        super.applyOverrideConfiguration(overrideConfiguration)
    }
}

/**
 * Runtime permissions, asked for through the main activity.
 */
object Permissions {
    /** Calls back at once with true when granted; otherwise asks for it and calls back with false. */
    fun request(permission: String, callback: (Boolean) -> Unit) {
        val activity = AppGlobals.mainActivity
        // Checked against the application context, so the check works even when no main activity
        // is set.
        if (ContextCompat.checkSelfPermission(AppGlobals.getAppContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
        } else {
            // With no main activity nothing is requested, and the callback still gets false.
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
            }
            // False is reported at once, not after the user answers; a caller must check again
            // later to learn the outcome.
            callback(false)
        }
    }
}

/**
 * Opens a file or link with the app that handles it.
 */
object FileExt {
    fun open(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        AppGlobals.getAppContext().startActivity(intent)
    }
}

/**
 * Toasts.
 */
object ToastExt {
    /** A short toast in the middle of the screen. */
    fun middle(message: String) {
        val toast = Toast.makeText(AppGlobals.getAppContext(), message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}

/** Opens the URL in the browser. */
fun Context.openWebPage(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Only one level of wrapping is looked through. A wrapper whose base is another wrapper gets
    // NEW_TASK even when an activity lies deeper.
    if (this !is android.app.Activity && (this !is ContextWrapper || this.baseContext !is android.app.Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

/** A stored preference value, or null when none is set. */
fun String.nullIfBlank(): String? = ifBlank { null }

/** Enables or disables the view and everything inside it. */
fun View.setEnabledRecursive(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            // Recurses once per nesting level, so every descendant view ends up with the same
            // enabled state.
            getChildAt(i).setEnabledRecursive(enabled)
        }
    }
}
