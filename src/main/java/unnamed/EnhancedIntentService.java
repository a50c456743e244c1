package unnamed;

import android.app.Service;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * firebase-messaging's EnhancedIntentService as CallbackAdapter reaches it: when the task started
 * for an intent completes, the service finishes that intent (finishTask, private there).
 */
public abstract class EnhancedIntentService extends Service {
    public abstract void finishTask(Intent intent);

    /**
     * The task's result is not read. The intent is finished whether the task succeeded, failed or
     * was cancelled.
     */
    public static void finishTaskOnComplete(EnhancedIntentService service, Intent intent, Task task) {
        service.finishTask(intent);
    }
}
