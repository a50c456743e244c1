package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Publishes the process-wide ServiceRegistry, installing a default registry when none is set yet.
 */
public abstract class GlobalHolder {
   public static final ServiceRegistry registry;

   static {
      AtomicReference reference = ServiceRegistry.CURRENT;
      DefaultServiceRegistry defaultRegistry = new DefaultServiceRegistry();
      // installs the default only while no registry has been set yet
      while (!reference.compareAndSet(null, defaultRegistry) && reference.get() == null) {
      }
      // The value is read back from CURRENT, so a registry installed concurrently by someone else
      // wins over the default.
      registry = (ServiceRegistry) ServiceRegistry.CURRENT.get();
   }
}
