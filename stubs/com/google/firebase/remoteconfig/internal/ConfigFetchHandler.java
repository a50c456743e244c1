// Stand-in for Firebase Remote Config (firebase-config is not served here), written from the
// app's calls: the fetch steps named by unnamed/CallbackAdapter and unnamed/RefreshCreatorFactory.
// There is no server: each step passes the task it is given on.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;

public class ConfigFetchHandler {

    private ConfigFetchHandler() {
    }

    public static Task c(ConfigFetchHandler handler, Date time, Task task) {
        return task != null ? task : Tasks.forResult(null);
    }

    public static Task d(ConfigFetchHandler handler, HashMap customHeaders, Task task) {
        return task != null ? task : Tasks.forResult(null);
    }

    public static class FetchResponse {
        private FetchResponse() {
        }
    }
}
