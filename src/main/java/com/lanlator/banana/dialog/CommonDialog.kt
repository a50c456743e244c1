/*
 * Shows a dialog fragment built from layout_common_dialog, whose views come from
 * CommonDialogBindingFactory through the binding delegate. Once the view exists, the confirm,
 * cancel and close views each get a DialogButtonListener. On every start the window is resized and
 * its cancel listener cleared. setupTextView fills a text view and makes links in it tappable.
 */
package com.lanlator.banana.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.lanlator.banana.R

import unnamed.BaseDialogFragment
import unnamed.DialogButtonListener
import unnamed.DialogCompanion
import unnamed.LayoutCommonDialogBinding
import unnamed.ViewBindingDelegate
import unnamed.ViewUtils

open class CommonDialog : BaseDialogFragment(R.layout.layout_common_dialog) {

    var listener: (() -> Unit)? = null
    private var showing = false

    private var themeColor = CommonThemeColor.WHITE.value

    val binding: LayoutCommonDialogBinding by ViewBindingDelegate(this, CommonDialogBindingFactory)

    // Confirm and cancel dismiss the dialog only when this holds (argument is_dismiss_after_click).
    @JvmField var cancelable: Boolean = true

    // Hides the cancel button whatever the other arguments say (argument disable_cancel).
    @JvmField var disableCancel: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Each button gets its own DialogButtonListener over this dialog, told apart only by the
        // index: 0 confirm, 1 cancel, 2 close.
        binding.tvConfirm.setOnClickListener(DialogButtonListener(this, 0))
        binding.tvCancel.setOnClickListener(DialogButtonListener(this, 1))
        binding.ivClose.setOnClickListener(DialogButtonListener(this, 2))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Width is 80% of the screen width, truncated, so a 1080-pixel screen gives 864; the
            // height follows the content.
            setLayout((ViewUtils.screenWidth(requireContext()) * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // This runs on every start, so it drops any cancel listener set on the dialog before it
        // started.
        dialog?.setOnCancelListener(null)
    }

    fun setupTextView(view: AppCompatTextView, text: CharSequence?, align: Int? = null) {
        view.run {
            setText(text)
            visibility = View.VISIBLE
            // Gravity changes only when align is given; otherwise the view keeps its current
            // gravity.
            align?.run { gravity = this }
            typeface = Typeface.DEFAULT
            linksClickable = true
            highlightColor = Color.TRANSPARENT
            // LinkMovementMethod makes clickable spans respond to taps, and the transparent
            // highlight hides the selection color while a link is pressed.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        private val cache = DialogCompanion(15)
    }
}
