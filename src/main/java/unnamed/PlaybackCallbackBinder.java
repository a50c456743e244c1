/*
 * Binder interface declaring four notifications, each taking a Bundle of extras and returning
 * nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface PlaybackCallbackBinder extends IInterface {
    void notifyStarted(Bundle extras);

    void notifyPaused(Bundle extras);

    void notifyResumed(Bundle extras);

    void notifyStopped(Bundle extras);
}
