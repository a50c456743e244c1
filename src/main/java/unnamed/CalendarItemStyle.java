/*
 * Builds the look of one calendar day cell from a style resource and applies it to a TextView.
 * create reads insets, fill, text and stroke colors, stroke width and shape from the
 * MaterialCalendarItem attributes, and the constructor checks that the insets are non-negative.
 * applyStyle then turns those values into a ripple background set inside the stored insets, and
 * callers may override the fill and text colors on each call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList fillColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel shapeAppearance;

    public CalendarItemStyle(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shapeAppearance, Rect calendarItemInset) {
        super();
        // Each inset side must be zero or more, otherwise IllegalArgumentException is thrown
        // before any field is set.
        Preconditions.checkArgumentNonnegative(calendarItemInset.left);
        Preconditions.checkArgumentNonnegative(calendarItemInset.top);
        Preconditions.checkArgumentNonnegative(calendarItemInset.right);
        Preconditions.checkArgumentNonnegative(calendarItemInset.bottom);
        this.insets = calendarItemInset;
        this.textColor = textColor;
        this.fillColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearance;
    }

    public static CalendarItemStyle create(Context context, int itemStyle) {
        // A style id of 0 is rejected with IllegalArgumentException before any attribute is read.
        Preconditions.checkArgument(itemStyle != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray a = context.obtainStyledAttributes(itemStyle, R.styleable.MaterialCalendarItem);
        // Insets missing from the style default to 0, and getDimensionPixelOffset truncates each
        // one to whole pixels.
        Rect calendarItemInset = new Rect(a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0), a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0), a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0), a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        ColorStateList backgroundColor = RtlUtils.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = RtlUtils.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = RtlUtils.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds, and unlike the offset reads it turns any non-zero size
        // into at least one pixel; a missing stroke width gives 0.
        int strokeWidth = a.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        ShapeAppearanceModel shapeAppearance = ShapeAppearanceModel.builder(context, a.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0), a.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be read again.
        a.recycle();

        return new CalendarItemStyle(backgroundColor, textColor, strokeColor, strokeWidth, shapeAppearance, calendarItemInset);
    }

    /**
     * Each call builds new background and mask drawables with the same stored shape; a null
     * tintColor or textColor falls back to the stored fill or text color.
     */
    public final void applyStyle(TextView textView, ColorStateList tintColor, ColorStateList textColor) {
        ElevationDrawable back = new ElevationDrawable();
        // The mask gets only the shape and never a fill, so it supplies just the outline that
        // bounds the ripple.
        ElevationDrawable mask = new ElevationDrawable();
        back.setShapeAppearanceModel(this.shapeAppearance);
        mask.setShapeAppearanceModel(this.shapeAppearance);

        if(tintColor == null) {
            back.setFillColor(this.fillColor);
        }
        else {
            back.setFillColor(tintColor);
        }
        back.setStrokeWidth(this.strokeWidth);
        back.setStrokeColor(this.strokeColor);
        if(textColor == null) {
            textColor = this.textColor;
        }
        textView.setTextColor(textColor);
        // The ripple color always comes from the stored text color at alpha 30 of 255, even when a
        // textColor override was passed in.
        ColorStateList tint = this.textColor.withAlpha(30);
        RippleDrawable content = new RippleDrawable(tint, back, mask);
        // The InsetDrawable draws the ripple background inside the cell, indented by the stored
        // left, top, right and bottom insets.
        ViewCompat.setBackground(textView, new InsetDrawable(content, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
    }
}
