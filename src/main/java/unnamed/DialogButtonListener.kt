/*
 * Handles clicks on CommonDialog buttons by kind: kind 0 runs dialog.listener, then kinds 0 and 1
 * dismiss only when dialog.cancelable is true, while any other kind always dismisses.
 */
package unnamed

import android.view.View

import com.lanlator.banana.dialog.CommonDialog

// kind 0: confirm button, 1: cancel button, anything else: close button
class DialogButtonListener(val dialog: CommonDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                dialog.listener?.invoke()
                if (dialog.cancelable) {
                    dialog.dismissAllowingStateLoss()
                }
            }
            1 -> {
                if (dialog.cancelable) {
                    dialog.dismissAllowingStateLoss()
                }
            }
            else -> dialog.dismissAllowingStateLoss()
        }
    }
}
