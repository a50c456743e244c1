/*
 * Sets the value at most once: null is stored as a marker so it differs from the unset state, and
 * only a successful compare-and-set from null calls notifyChanged.
 */
package unnamed;

public final class AtomicStateValue extends AbstractAtomicState {
   public final boolean trySetValue(Object value) {
      Object stored = value;
      if (value == null) {
         stored = AtomicHelper.NULL;
      }

      boolean set = AtomicHelper.UPDATER.compareAndSet(this, null, stored);
      if (set) {
         AtomicHelper.notifyChanged(this);
      }

      return set;
   }
}
