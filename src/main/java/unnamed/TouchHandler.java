/*
 * Touch listener whose kind picks the behaviour: kind 0 consumes every touch. Kind 1 and every
 * other kind each pass the view and event to one of two static helpers and return that helper's
 * answer.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;

    public TouchHandler(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        if (i == 0) {
            int ignored = SearchView.E;
            // Returning true consumes the event, so the view's own onTouchEvent is not called.
            return true;
        } else if (i != 1) {
            return com.applovin.impl.adview.d.c(view, motionEvent);
        } else {
            return com.applovin.impl.adview.activity.a.c.e(view, motionEvent);
        }
    }
}
