package com.lanlator.banana.push.manager;

import com.lanlator.banana.coroutine.dispatcher.AppDispatchers;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import unnamed.PrefKeys;
import unnamed.PushDataTracker;

/**
 * Reports push tokens from a coroutine scope built on the single background dispatcher, so
 * launched reports run one at a time on that dispatcher.
 */
public final class PushTokenReporter implements CoroutineScope {

    public final CoroutineScope scope;
    public PushDataTracker pushConfig;

    public PushTokenReporter() {
        super();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher singleBgDispatcher = (CoroutineDispatcher) AppDispatchers.singleBgDispatcher.getValue();
        // The scope combines the single background dispatcher with a fresh job context.
        this.scope = CoroutineScopeKt.CoroutineScope(singleBgDispatcher.plus(job));
    }

    public final void reportToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // While pushConfig is null every token is dropped, not queued; a token arriving before
        // pushConfig is set is lost.
        if (this.pushConfig == null) {
            return;
        }
        // The token is stored first: it is the one value the request headers (X-FCM) send.
        PushTokenUtilsKt.savePushToken(token);
        // Skip reporting while the stored preference value is blank
        PrefKeys prefs = new PrefKeys();
                // Only the first property of PrefKeys is read, and a blank value means no report is
        // launched.
        if (!StringsKt.isBlank(prefs.getToken())) {
            PushTokenUtilsKt.launchReport(this, token);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
