/*
 * Lifecycle observer that also exposes explicit start, complete and dispose calls.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface ManagedLifecycleObserver extends DefaultLifecycleObserver {
   void complete();

   void dispose();

   void start();
}
