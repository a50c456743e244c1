/*
 * Exposes the active network info lazily and a shared runner of network listeners. Class
 * initialization registers a connectivity broadcast receiver on the application context, so the
 * first use of NetworkState needs AppGlobals to supply that context.
 */
package com.lanlator.base.utils;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActionRunner;
import unnamed.AppGlobals;
import unnamed.NetworkListener;

public abstract class NetworkState {
    public static final Lazy<NetworkInfo> activeNetworkInfo = LazyKt.lazy(ActiveNetworkInfoProvider.INSTANCE);
    public static final ActionRunner<NetworkListener> networkListeners;

    static {
        LazyKt.lazy(ConnectivityManagerProvider.INSTANCE);
        // The runner is assigned before the receiver is registered, so it exists by the time a
        // broadcast can arrive.
        networkListeners = new ActionRunner<>();
        // Connectivity broadcasts reach the listeners in networkListeners from here on.
        AppGlobals.getAppContext().registerReceiver(new NetworkBroadcastReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
