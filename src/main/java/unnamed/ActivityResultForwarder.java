/*
 * Receives an activity result and hands it, together with the stored callback, to one of two
 * static helpers on ActivityResultCallerKt, chosen by the mode fixed at construction.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

public final class ActivityResultForwarder implements ActivityResultCallback {
    // Selects which ActivityResultCallerKt helper receives the result.
    public final int mode;
    public final BindingInflater callback;

    public ActivityResultForwarder(int mode, BindingInflater callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Mode 0 goes to a; any other value, negative ones included, goes to b.
        switch (this.mode) {
            case 0:
                ActivityResultCallerKt.a(this.callback, result);
                return;
            default:
                ActivityResultCallerKt.b(this.callback, result);
                return;
        }
    }
}
