/*
 * Singleton provider whose coroutine context is always Kotlin's EmptyCoroutineContext, which holds
 * no elements.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyCoroutineScope implements CoroutineContextProvider {
    public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

    @Override
    public final CoroutineContextRef getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
