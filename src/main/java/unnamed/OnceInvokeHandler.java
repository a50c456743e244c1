/*
 * Wraps a cancellation callback so that it is forwarded at most once, even when cancellation is
 * reported from several threads; invoke adapts the generic one-argument call to onCancellation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceInvokeHandler extends BaseController {
    /**
     * Must stay a volatile int for AtomicIntegerFieldUpdater to accept it; 0 means not yet
     * forwarded and 1 means forwarded.
     */
    private volatile int _invoked = 0;
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceInvokeHandler.class, "_invoked");
    public final BindingInflater onCancel;

    public OnceInvokeHandler(BindingInflater onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        // Only the first call is forwarded to the callback.
        if (OnceInvokeHandler.INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.onCancel.invoke(cause);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        this.onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }
}
