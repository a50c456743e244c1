/*
 * Record type that adds one mutable long timestamp to its base.
 */
package unnamed;

public final class Timestamped extends RecordBase {
    public long timestamp;
}
