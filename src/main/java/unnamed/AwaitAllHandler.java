/*
 * Completion handler attached to each of several deferred values that are awaited together. It
 * resumes one shared continuation with the first failure, or with the list of all results once
 * every value has finished. All handlers share one AwaitAllState, whose atomic counter is
 * decremented on each success.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;

public final class AwaitAllHandler extends CompletionHandlerNode {
    public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AwaitAllHandler.class, Object.class, "_disposer");
    private volatile Object _disposer = null;
    public final Continuation2 continuation;
    public DisposableHandle disposeHandle;
    public final AwaitAllState state;

    public AwaitAllHandler(AwaitAllState awaitAllState, Continuation2 cancellableContinuation) {
        this.state = awaitAllState;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onCompletion(Throwable th) {
        Continuation2 cancellableContinuation = this.continuation;
        if (th != null) {
            // A null token means this handler did not get to resume the continuation, so it does
            // nothing further.
            SelectClause token = cancellableContinuation.tryResume(null, new FailureResult(false, th));
            if (token != null) {
                cancellableContinuation.completeResume(token);
                // After a failure resume, the disposer is asked to dispose all handles if one has
                // been set, so the remaining values stop reporting.
                HandlerDisposer disposer = (HandlerDisposer) DISPOSER_UPDATER.get(this);
                if (disposer != null) {
                    disposer.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        AwaitAllState awaitAllState = this.state;
        // Only the call that takes the count to zero builds the result, so the list is built once.
        // For example, with three values the third success moves the count from 1 to 0.
        if (AwaitAllState.NOT_COMPLETED_COUNT.decrementAndGet(awaitAllState) == 0) {
            DeferredValue[] deferreds = awaitAllState.deferreds;
            ArrayList arrayList = new ArrayList(deferreds.length);
            for (DeferredValue completed : deferreds) {
                arrayList.add(completed.getCompleted());
            }
            Object result = Result.constructor_impl(arrayList);
            cancellableContinuation.resumeWith(result);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        onCompletion((Throwable) obj);
        return Unit.INSTANCE;
    }
}
