/*
 * Handles the finished push-token lookup: it logs the token, then passes a non-empty token, with
 * the reporter and callback held in refs, to reportTokenOnSuccess.
 */
package com.lanlator.banana.push.manager;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;
import unnamed.TokenRefs;

public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final TokenRefs refs;

    public TokenCompleteListener(TokenRefs refs) {
        this.refs = refs;
    }

    @Override
    public final void onComplete(Task<String> task) {
        // A failed task, or a null or empty result, ends here with nothing reported and the
        // callback not passed on.
        if (task.isSuccessful()) {
            String token = task.getResult();
            Log.d("tag_push", "PushManager, getToken: " + token);
            if (token != null && token.length() != 0) {
                // Both fields are cast, so refs must hold a PushTokenReporter and a Function1, or
                // a ClassCastException is thrown.
                PushTokenReporter reporter = (PushTokenReporter) this.refs.reporter;
                Function1 callback = (Function1) this.refs.callback;
                // The report itself is launched in the reporter's own scope, so it runs on that
                // scope's dispatcher and job.
                PushTokenUtilsKt.reportTokenOnSuccess(reporter, token, callback);
            }
        }
    }
}
