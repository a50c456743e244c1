// Stand-in for Firebase Remote Config (firebase-config is not served here), written from the
// app's calls: the realtime step named by unnamed/CallbackAdapter. There is no server: the step
// passes the task it is given on.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigRealtimeHttpClient {

    private ConfigRealtimeHttpClient() {
    }

    public static Task a(ConfigRealtimeHttpClient client, Task other, Task task) {
        return task != null ? task : Tasks.forResult(null);
    }
}
