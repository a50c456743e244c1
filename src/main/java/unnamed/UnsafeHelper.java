/*
 * Retries a compare-and-swap on a future's field until it succeeds, giving up only when the field
 * no longer holds the expected value.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeHelper {
    public static boolean compareAndSetReference(Unsafe unsafe, SynchronizedFuture future, long offset, ListenerEntry expected, ListenerEntry update) {
        while (!unsafe.compareAndSwapObject(future, offset, expected, update)) {
            if (unsafe.getObject(future, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
