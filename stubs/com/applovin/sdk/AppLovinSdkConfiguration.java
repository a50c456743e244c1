// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.sdk;

/** What initialization hands to its listener; the app reads nothing from it. */
public final class AppLovinSdkConfiguration {

    AppLovinSdkConfiguration() {
    }
}
