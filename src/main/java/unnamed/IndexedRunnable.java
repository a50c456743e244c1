package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * End action of a card's press animation (kind 0): scales the view back and runs the click action.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object v;
    public final Object v1;

    public IndexedRunnable(int kind, Object v, Object v1) {
        this.kind = kind;
        this.v = v;
        this.v1 = v1;
    }

    @Override
    public void run() {
        View view = (View) this.v;
        view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).start();
        ((Function0) this.v1).invoke();
    }
}
