/*
 * Holds the common dialog layout's views as final fields, set once by the constructor and never
 * changed, so callers reach each view without a lookup. getRoot returns the outer
 * ConstraintLayout, which narrows ViewBinding's View return type so callers can use it as a
 * ConstraintLayout without a cast.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_common_dialog (written by hand; CommonDialogBindingFactory finds the
 * views and builds it).
 */
public final class LayoutCommonDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout flSubBlock;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Takes views that were already found and stores each argument in its matching field. Nothing
     * here checks them for null or against the layout, so the caller passes views from one
     * inflated layout.
     */
    public LayoutCommonDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout flSubBlock, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        // contentLayout is a separate view from rootView, though both are ConstraintLayouts.
        this.contentLayout = contentLayout;
        this.flSubBlock = flSubBlock;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
