package com.lanlator.banana.push.manager;

import com.lanlator.banana.coroutine.dispatcher.AppDispatchers;

import unnamed.ContextUtils;
import unnamed.CoroutineContextProvider;
import unnamed.Intrinsics;
import unnamed.JobContext;
import unnamed.MultiTypeAdapter;
import unnamed.PrefKey;
import unnamed.PrefKeys;
import unnamed.ScopeContext;
import unnamed.ScopeFactory;
import unnamed.ScopeHolder;

/**
 * Reports push tokens from a coroutine scope built on the single background dispatcher, so
 * launched reports run one at a time on that dispatcher.
 */
public final class PushTokenReporter implements CoroutineContextProvider {

    public final ScopeHolder scope;
    public MultiTypeAdapter job;

    public PushTokenReporter() {
        super();
        JobContext jobContext = ContextUtils.jobContext();
        JobContext job = jobContext;
        kotlinx.coroutines.c singleBgDispatcher = (kotlinx.coroutines.c) AppDispatchers.singleBgDispatcher.getValue();
        // The scope combines the single background dispatcher with a fresh job context.
        this.scope = ScopeFactory.create(kotlin.coroutines.b.c(singleBgDispatcher, job));
    }

    public final void reportToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // While job is null every token is dropped, not queued; a token arriving before job is set
        // is lost.
        if (this.job == null) {
            return;
        }
        // Skip reporting while the stored preference value is blank
        PrefKeys prefs = new PrefKeys();
        PrefKey property = PrefKeys.properties[0];
        // Only the first property of PrefKeys is read, and a blank value means no report is
        // launched.
        if (!kotlin.text.c.o((String) prefs.delegate.getValue(prefs, property))) {
            kotlinx.coroutines.a.i(this, null, null, new PushService$reportToken$1(token, null), 3);
        }
    }

    @Override
    public final ScopeContext getCoroutineContext() {
        return this.scope.coroutineContext;
    }
}
