/*
 * Coroutine that prepares its block as an unintercepted continuation when constructed, and starts
 * the block only when invokeSuspend runs.
 */
package unnamed;

import kotlin.Result;

public final class SuspendBlockCoroutine extends CoroutineBase {
    public final Continuation2 intercepted;

    public SuspendBlockCoroutine(CoroutineContextData context, SuspendBlock block) {
        super(context, false);
        this.intercepted = CoroutineIntrinsics.createUnintercepted(block, this, this);
    }

    // Starts the lazily created block through its interceptor once the coroutine is started.
    @Override
    public final void invokeSuspend() {
        Continuation2 continuation = this.intercepted;
        try {
            Continuation2 interceptedContinuation = CoroutineIntrinsics.intercepted(continuation);
            // The block is resumed with Unit as its starting value.
            ContextUtils.resumeCancellableWith(null, Result.constructor_impl(UnitValue.INSTANCE), interceptedContinuation);
            return;
        }
        catch (Throwable throwable) {
            // If starting fails, this coroutine is resumed with a failed Result holding the
            // throwable, and the same throwable is then rethrown to the caller.
            this.resumeWith(Result.constructor_impl(kotlin.ResultKt.createFailure(throwable)));
            throw throwable;
        }
    }
}
