/*
 * Shared continuation with an empty coroutine context that discards whatever result or exception
 * it is resumed with.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
