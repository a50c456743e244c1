package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * End action of a card's press animation (kind 0): scales the view back and runs the click action.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object view;
    public final Object action;

    public IndexedRunnable(int kind, Object view, Object action) {
        this.kind = kind;
        this.view = view;
        this.action = action;
    }

    @Override
    public void run() {
        // Both fields are typed Object and cast here. view must be a View and action a Function0,
        // or run throws ClassCastException.
        View view = (View) this.view;
        view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).start();
        ((Function0) this.action).invoke();
    }
}
