package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    /**
     * Only the left and top insets are kept. They shift the content frame when hit-testing
     * touches.
     */
    public DialogOutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insetLeft = insets.left;
        this.insetTop = insets.top;
        // This is the window touch slop scaled for screen density. It is used below to push the
        // copied event past the window edge.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);
        // This is the content frame offset by the insets. For example, left 10, inset 16 and width
        // 300 give a horizontal range of 26 to 326.
        RectF dialogBounds =
                new RectF(
                        contentView.getLeft() + insetLeft,
                        contentView.getTop() + insetTop,
                        contentView.getWidth() + insetLeft + contentView.getLeft(),
                        contentView.getHeight() + insetTop + contentView.getTop());

        // Touches inside the dialog content are not handled here
        if (dialogBounds.contains(event.getX(), event.getY())) return false;

        // Touches outside the content are forwarded to the dialog as a copy of the event
        MotionEvent cancelEvent = MotionEvent.obtain(event);
        // An up outside the content becomes ACTION_OUTSIDE. Every other action keeps its own type.
        if (event.getAction() == MotionEvent.ACTION_UP) cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);

        // Below SDK 28 the copy is sent as a down event placed just outside the window slop
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            cancelEvent.setAction(MotionEvent.ACTION_DOWN);
            // With a slop of 16 the point is (-17, -17), strictly beyond the slop margin.
            cancelEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        // Calling performClick keeps accessibility click handling in step with this touch
        // listener.
        v.performClick();
        return dialog.onTouchEvent(cancelEvent);
    }
}
