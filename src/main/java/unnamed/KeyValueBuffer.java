/*
 * Allocates an Object array double the expected size after checking that the size is non-negative
 * and that doubling it fits in an int.
 */
package unnamed;

/** Holds a buffer sized to twice the requested element count. */
public final class KeyValueBuffer {
  public final com.google.common.collect.z1 table;
  /** The requested element count. */
  public final int expectedSize;
  public int keyIndex;
  public Object valueIndex;
  public final Object[] entries;

  public KeyValueBuffer(com.google.common.collect.z1 table, int expectedSize) {
    this.table = table;
    this.expectedSize = expectedSize;
    // Both checks run before any allocation. For example, 5 gives a 10-slot array, and anything
    // above Integer.MAX_VALUE / 2 is rejected before doubling.
    ArgumentChecks.checkArgument(expectedSize >= 0, "k (%s) must be >= 0", expectedSize);
    ArgumentChecks.checkArgument(expectedSize <= Integer.MAX_VALUE / 2, "k (%s) must be <= Integer.MAX_VALUE / 2", expectedSize);
    long size = (long) expectedSize * 2;
    int capacity = (int) size;
    MathChecks.checkNoOverflow(size == capacity, "checkedMultiply", expectedSize, 2);
    entries = new Object[capacity];

    this.keyIndex = 0;
    this.valueIndex = null;
  }
}
