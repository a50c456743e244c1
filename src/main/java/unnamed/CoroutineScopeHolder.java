/*
 * Coroutine scope bound to a handler dispatcher that can be closed like a resource. Its context
 * combines the dispatcher, a supervisor job so one failed child does not cancel its siblings, and
 * an exception handler that prints uncaught errors. close() cancels that job, which cancels every
 * coroutine launched in the scope.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.android.HandlerDispatcher;

public final class CoroutineScopeHolder implements CoroutineScope, Closeable {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(HandlerDispatcher context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.coroutineContext = context.plus(SupervisorKt.SupervisorJob(null)).plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, throwable) -> {
            throwable.printStackTrace();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void close() {
        // A null cause gives a default cancellation; once the job is cancelled, coroutines
        // launched later in this scope are cancelled at once.
        JobKt.cancel(this.coroutineContext, (CancellationException) null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
