/*
 * Reports a future as cancelled exactly when its stored value is a CancelledResult.
 */
package unnamed;

public abstract class FutureTaskBase extends FutureStateBase implements FutureContract {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledResult;
    }
}
