/*
 * Wraps one FirebaseRemoteConfig read in a Callable: kind 0 returns the static
 * FirebaseRemoteConfig.i result for the config, and any other kind returns getInfo().
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigInfoCallable implements Callable {
    public final FirebaseRemoteConfig config;
    public final int kind;

    public RemoteConfigInfoCallable(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.kind = i;
        this.config = firebaseRemoteConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return FirebaseRemoteConfig.i(this.config);
            default:
                return this.config.getInfo();
        }
    }
}
