package unnamed;

import java.io.Closeable;

/**
 * Coroutine scope on the main dispatcher with a shared exception handler; close cancels the scope.
 */
public final class CoroutineScopeHolder implements CoroutineScope, Closeable {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(kotlinx.coroutines.android.a context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The handler is added last, so it belongs to every coroutine launched in this scope.
        this.coroutineContext = kotlin.coroutines.b.c(context, ContextUtils.getMainDispatcher()).plus(new ExceptionHandler(DialogCompanion.handler));
    }

    @Override
    public final void close() {
        AppUtils.cancel(this.coroutineContext);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
