/*
 * Returns a fixed capacity limit of Integer.MAX_VALUE shifted right once, which is 1073741823.
 */
package unnamed;

public final class HalfMaxValueSupplier {
    public int getMaxCapacity() {
        return Integer.MAX_VALUE >> 1;
    }
}
