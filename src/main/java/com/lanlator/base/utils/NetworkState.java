package com.lanlator.base.utils;

import unnamed.ActionRunner;
import unnamed.LazyValue;

public abstract class NetworkState {
    /**
     * Resolved lazily on first read, not when the class loads.
     */
    public static final LazyValue activeNetworkInfo = kotlin.LazyKt.lazy(NetworkUtilKt$activeNetworkInfo$2.INSTANCE);
    public static final ActionRunner networkHelper;

    static {
        // The lazy result is discarded, so nothing here keeps it.
        kotlin.LazyKt.lazy(NetworkUtilKt$connectivityManager$2.INSTANCE);
        networkHelper = new ActionRunner(5, (byte) 0);
        // The instance is created and dropped without being registered.
        new NetworkUtilKt$networkBroadcastReceiver$1();
    }
}
