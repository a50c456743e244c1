package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The ad switches and limits, read from Firebase Remote Config; prefs reads the same switches as
 * remoteConfig (it is the same object).
 */
public final class AdConfig {
    /**
     * Firebase must be initialized before an AdConfig is built, since getInstance runs at
     * construction.
     */
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    public final FirebaseRemoteConfig prefs = remoteConfig;
}
