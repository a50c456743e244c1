/*
 * Exposes a background handler, a dispatcher and network and I/O executors as static Lazy holders,
 * all set up once in the class initializer.
 */
package com.lanlator.banana.coroutine.dispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppDispatchers {

    public static final Lazy singleBgHandler;
    public static final Lazy singleBgDispatcher;
    public static final Lazy networkExecutor;
    public static final Lazy ioExecutor;

    static {
        LazyKt.lazy(UiDispatcherFactory.INSTANCE);
        LazyKt.lazy(SingleBgExecutorFactory.INSTANCE);
        // Each factory runs only on the first getValue of its Lazy, and Kotlin's default lazy is
        // synchronized, so every later call returns that same instance.
        singleBgHandler = LazyKt.lazy(SingleBgHandlerFactory.INSTANCE);
        singleBgDispatcher = LazyKt.lazy(SingleBgDispatcherFactory.INSTANCE);
        networkExecutor = LazyKt.lazy(NetworkExecutorFactory.INSTANCE);
        LazyKt.lazy(NetworkDispatcherFactory.INSTANCE);
        ioExecutor = LazyKt.lazy(IoExecutorFactory.INSTANCE);
        LazyKt.lazy(IoDispatcherFactory.INSTANCE);
    }
}
