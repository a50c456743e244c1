/*
 * Packs the message, positive text and cancel flag into an arguments Bundle for a new
 * CommonDialog, and attaches onConfirm as its listener. Only the default confirm button is
 * enabled, and the title and negative text are left null.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity

import com.lanlator.banana.dialog.CommonDialog
import com.lanlator.banana.dialog.CommonThemeColor

class DialogBuilder {
    val themeColor = CommonThemeColor.WHITE.value
    var positiveText: String? = null
    var message: String? = null
    var disableCancel = false
    var onConfirm: (() -> Unit)? = null

    fun build(): CommonDialog {
        val bundle = Bundle()
        bundle.putCharSequence("title", null)
        bundle.putCharSequence("message", message)
        bundle.putInt("message_gravity", Gravity.CENTER)
        bundle.putCharSequence("positive_text", positiveText)
        bundle.putCharSequence("negative_text", null)
        bundle.putBoolean("show_default_confirm", true)
        bundle.putBoolean("show_default_cancel", false)
        bundle.putBoolean("is_dismiss_after_click", true)
        bundle.putInt("theme_color", themeColor)
        bundle.putParcelable("header_icon_uri", null)
        bundle.putInt("title_color", 0)
        bundle.putBoolean("disable_cancel", disableCancel)
        val dialog = CommonDialog()
        // The listener is set on the dialog instance rather than stored in the Bundle.
        dialog.listener = onConfirm
        dialog.arguments = bundle
        return dialog
    }
}
