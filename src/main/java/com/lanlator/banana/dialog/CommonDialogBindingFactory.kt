/*
 * Builds a LayoutCommonDialogBinding from an inflated dialog view by looking up each required
 * child by id in a fixed order. The lookups nest, so the first missing view ends the chain, and
 * that view's id then names it in the thrown NullPointerException. The root view must itself be a
 * ConstraintLayout.
 */
package com.lanlator.banana.dialog

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.lanlator.banana.R

import unnamed.LayoutCommonDialogBinding

internal object CommonDialogBindingFactory : (View) -> LayoutCommonDialogBinding {
    override fun invoke(v: View): LayoutCommonDialogBinding {
        // id is reassigned before each lookup, so after a failure it holds the id that was not
        // found; for example, a missing tvCancel puts tvCancel's resource name in the message.
        var id = R.id.content_layout
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(v, id)
        if (contentLayout != null) {
            id = R.id.flSubBlock
            val flSubBlock = ViewBindings.findChildViewById<FrameLayout>(v, id)
            if (flSubBlock != null) {
                id = R.id.iv_close
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(v, id)
                if (ivClose != null) {
                    // The cast runs only after three lookups succeed, and it throws
                    // ClassCastException rather than the missing-view error when the root is
                    // another type.
                    val root = v as ConstraintLayout
                    id = R.id.tvCancel
                    val tvCancel = ViewBindings.findChildViewById<AppCompatTextView>(v, id)
                    if (tvCancel != null) {
                        id = R.id.tvConfirm
                        val tvConfirm = ViewBindings.findChildViewById<AppCompatTextView>(v, id)
                        if (tvConfirm != null) {
                            id = R.id.tvMessage
                            val tvMessage = ViewBindings.findChildViewById<AppCompatTextView>(v, id)
                            if (tvMessage != null) {
                                id = R.id.tvTitle
                                val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(v, id)
                                if (tvTitle != null) {
                                    return LayoutCommonDialogBinding(
                                        root,
                                        contentLayout,
                                        flSubBlock,
                                        ivClose,
                                        tvCancel,
                                        tvConfirm,
                                        tvMessage,
                                        tvTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName gives the id in
        // package:type/name form for the message.
        val resourceName = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
