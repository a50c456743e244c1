package com.lanlator.banana.coroutine.dispatcher;

import unnamed.Lazy;

/**
 * Lazy holders for shared dispatchers and executors; none is built until first read.
 */
public abstract class AppDispatchers {

    public static final Lazy singleBgHandler;
    public static final Lazy singleBgDispatcher;
    public static final Lazy networkExecutor;
    public static final Lazy ioExecutor;

    static {
        kotlin.a.a(Dispatcher$UI$2.INSTANCE);
        kotlin.a.a(Dispatcher$singleBgExecutor$2.INSTANCE);
        singleBgHandler = kotlin.a.a(Dispatcher$singleBGHandler$2.INSTANCE);
        singleBgDispatcher = kotlin.a.a(Dispatcher$SINGLE_BG$2.INSTANCE);
        networkExecutor = kotlin.a.a(Dispatcher$networkExecutor$2.INSTANCE);
        kotlin.a.a(Dispatcher$NETWORK$2.INSTANCE);
        ioExecutor = kotlin.a.a(Dispatcher$ioExecutor$2.INSTANCE);
        kotlin.a.a(Dispatcher$IO$2.INSTANCE);
    }
}
