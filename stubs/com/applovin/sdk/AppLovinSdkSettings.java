// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.sdk;

/** Settings of the SDK instance; the values are only stored. */
public final class AppLovinSdkSettings {

    private volatile boolean muted;
    private volatile boolean verboseLogging;

    AppLovinSdkSettings() {
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }
}
