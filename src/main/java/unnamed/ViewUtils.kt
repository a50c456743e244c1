package unnamed

import android.content.Context

object ViewUtils {
    /** The screen's width in pixels. */
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
