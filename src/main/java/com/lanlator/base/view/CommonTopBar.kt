/*
 * A reusable title bar that inflates its own layout, binds it, and applies title, icons, colors
 * and background from XML attributes when it is constructed. Afterwards, callers adjust it through
 * setters that all work on that one binding. The back button runs backCallback when it is set, and
 * otherwise finishes the hosting context as an Activity.
 */
package com.lanlator.base.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanlator.base.R
import unnamed.LayoutCommonTopBarBinding

class CommonTopBar(context: Context, attributeSet: AttributeSet?, style: Int) :
    ConstraintLayout(context, attributeSet, style) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * When this is null, a back click finishes the context instead.
     */
    var backCallback: (() -> Unit)? = null
    var binding: LayoutCommonTopBarBinding

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        DEFAULT_STYLE
    )

    val rightView: View
        get() = binding.right

    val rightTextView: AppCompatTextView
        get() = binding.tvRight


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_common_top_bar, this)
        binding = LayoutCommonTopBarBinding.bind(this)
        // Because invoke returns Unit, finish runs only when backCallback is null, and in that
        // case the context must be an Activity or the cast throws.
        binding.back.setOnClickListener { backCallback?.invoke() ?: (getContext() as Activity).finish() }
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CommonTopBar)
        typedArray.getString(R.styleable.CommonTopBar_top_bar_title)?.let { setTitle(it) }
        setBackDrawable(
            typedArray.getResourceId(
                R.styleable.CommonTopBar_back_drawable,
                R.drawable.icon_ic_back
            )
        )
        // With no right_drawable the id is 0, so setRightDrawable returns early and the right icon
        // keeps its layout-defined state; its tint reuses back_color.
        setRightDrawable(
            typedArray.getResourceId(
                R.styleable.CommonTopBar_right_drawable,
                0
            ), ContextCompat.getColor(
                context, typedArray.getResourceId(
                    R.styleable.CommonTopBar_back_color,
                    R.color.white
                )
            )
        )
        // Both the title and the back tint fall back to white when no attribute is given.
        setTitleTextColor(
            typedArray.getResourceId(
                R.styleable.CommonTopBar_title_color,
                R.color.white
            )
        )
        binding.root.setBackgroundResource(
            typedArray.getResourceId(
                R.styleable.CommonTopBar_bar_background,
                R.color.transparent
            )
        )
        // The back icon is tinted with back_color, which defaults to white.
        binding.back.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context, typedArray.getResourceId(
                    R.styleable.CommonTopBar_back_color,
                    R.color.white
                )
            )
        )
        // Recycling after the last read releases the TypedArray, which must not be read
        // afterwards.
        typedArray.recycle()
    }

    /**
     * Makes the back icon, the background and the title fully transparent, while the right icon
     * and its tint are left as they were.
     */
    fun setToTransparentMode() {
        binding.back.imageTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        binding.title.setTextColor(ContextCompat.getColor(context, R.color.transparent))
    }

    /**
     * The default drawable applies only when a caller names tintColor, since that parameter has no
     * default. A 0 leaves the right view untouched, and any other id makes it visible and tinted.
     */
    fun setRightDrawable(@DrawableRes drawable: Int = R.drawable.icon_more, @ColorInt tintColor: Int) {
        if (drawable == 0)
            return
        binding.right.visibility = View.VISIBLE
        binding.right.setImageResource(drawable)
        binding.right.imageTintList = ColorStateList.valueOf(tintColor)
    }

    /**
     * INVISIBLE hides the right icon but keeps its space in the layout, and it also stops taking
     * clicks.
     */
    fun setRightDisable() {
        binding.right.visibility = View.INVISIBLE
        binding.right.isClickable = false
    }

    fun setBackDrawable(@DrawableRes backDrawable: Int) {
        binding.back.setImageResource(backDrawable)
    }

    fun setBackDisable() {
        binding.back.visibility = View.INVISIBLE
        binding.back.isClickable = false
    }

    /**
     * This overload takes a string resource; the String overload below sets the text directly, as
     * init does for the attribute title.
     */
    fun setTitle(@StringRes textId: Int) {
        binding.title.setText(textId)
    }

    fun setTitle(titleStr: String) {
        binding.title.text = titleStr
    }

    fun setTitleAlpha(alpha: Float) {
        binding.title.alpha = alpha
    }

    fun setTitleTextBold() {
        binding.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    /**
     * Takes a color resource id rather than a color int, and resolves it against this view's
     * context.
     */
    fun setTitleTextColor(@ColorRes textColorId: Int) {
        binding.title.setTextColor(
            ContextCompat.getColor(
                context, textColorId
            )
        )
    }
}
