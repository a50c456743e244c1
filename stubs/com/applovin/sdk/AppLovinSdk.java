// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
// It keeps its settings, reports initialization on the main thread, and talks to no server.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The process-wide SDK object: settings, mediation provider and initialization state. */
public final class AppLovinSdk {

    /** Told once the SDK has finished initializing. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
    private volatile boolean initialized;
    private volatile String mediationProvider;

    private AppLovinSdk() {
    }

    /** Returns the one instance of this process; the context is not kept. */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Starts initialization: on the main looper the SDK becomes initialized and the listener, if
     * any, receives the configuration.
     */
    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        final AppLovinSdk sdk = getInstance(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sdk.initialized = true;
                if (listener != null) {
                    listener.onSdkInitialized(sdk.configuration);
                }
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /**
     * The provider is only stored here; the SDK uses it to choose which mediation serves the ads.
     */
    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }
}
