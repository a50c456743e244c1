// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.sdk;

import android.content.Context;

/** Privacy flags of the process; they are only stored. */
public final class AppLovinPrivacySettings {

    private static volatile boolean ageRestrictedUser;
    private static volatile boolean hasUserConsent;
    private static volatile boolean doNotSell;

    private AppLovinPrivacySettings() {
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
        ageRestrictedUser = isAgeRestrictedUser;
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        AppLovinPrivacySettings.doNotSell = doNotSell;
    }
}
