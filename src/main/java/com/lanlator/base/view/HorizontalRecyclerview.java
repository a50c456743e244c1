/*
 * Horizontal list that decides, on each touch move, whether its parent may intercept the gesture.
 * It claims the gesture on down, gives it back for mostly vertical drags or for swipes beyond the
 * first or last item, and keeps it otherwise. The layout manager must be a LinearLayoutManager or
 * the cast fails.
 */
package com.lanlator.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalRecyclerview extends RecyclerView {
    /**
     * Touch-down coordinates, stored on ACTION_DOWN and compared with each move.
     */
    public int downX;
    public int downY;

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Other actions than ACTION_DOWN and ACTION_MOVE only pass through.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                int deltaX = Math.abs(x - this.downX);
                int deltaY = Math.abs(y - this.downY);
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                Intrinsics.checkNotNull(layoutManager);
                int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // Hand the gesture back to the parent on vertical drags or when swiping past either end of the list.
                if (deltaX > deltaY) {
                    // downX > x means the finger moved left, toward later items; if the last item
                    // is already fully visible, the parent gets the gesture.
                    if (lastVisiblePosition == itemCount - 1 && this.downX > x) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (firstVisiblePosition != 0 || this.downX >= x) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            this.downX = (int) motionEvent.getX();
            this.downY = (int) motionEvent.getY();
            // The gesture is claimed up front so the parent cannot intercept before the first move
            // is judged.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Every event still reaches RecyclerView, so the list's own scrolling is unchanged.
        return super.dispatchTouchEvent(motionEvent);
    }

    public HorizontalRecyclerview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
