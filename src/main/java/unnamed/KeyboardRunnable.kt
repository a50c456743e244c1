/*
 * Runnable that shows the soft keyboard for an EditText. Kind 0 requests focus first through
 * showKeyboard, while any other kind asks the input method directly without requesting focus.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardRunnable(val editText: EditText, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> editText.showKeyboard()
            else -> {
                val imm = editText.context.applicationContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}

/** Focuses the field and asks the input method to show the keyboard for it. */
fun EditText.showKeyboard() {
    // Focus comes first because showSoftInput generally has no effect on a view that does not hold
    // focus.
    requestFocus()
    val imm = context.applicationContext
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
