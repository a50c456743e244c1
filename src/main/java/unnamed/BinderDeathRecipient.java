/*
 * Handles the death of a remote binder for a ServiceClient. It logs the event, and when the
 * client's callback reference is empty it fails every pending RemoteTask with a RemoteException,
 * clears the pending list and resets the client under its lock.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.Iterator;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceClient client;

    public BinderDeathRecipient(ServiceClient client) {
        this.client = client;
    }

    @Override
    public final void binderDied() {
        ServiceClient client = this.client;
        client.logger.log("reportBinderDeath");
        Object callback = client.callbackRef.get();
        if (callback == null) {
            client.logger.log("%s : Binder has died.", client.name);
            // Every pending task fails with the death notice.
            Iterator it = client.pendingTasks.iterator();
            while (it.hasNext()) {
                ((RemoteTask) it.next()).fail(new RemoteException(String.valueOf(client.name).concat(" : Binder has died.")));
            }
            // Clearing after the loop means a later death report finds no task left to fail a
            // second time.
            client.pendingTasks.clear();
            synchronized (client.lock) {
                client.reset();
            }
            return;
        }
        throw new ClassCastException();
    }
}
