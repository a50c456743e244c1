/*
 * Wraps a value to mark it as removed, printing as Removed[value].
 */
package unnamed;

public final class RemovedValue {
    public final kotlinx.coroutines.internal.a value;

    public RemovedValue(kotlinx.coroutines.internal.a value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + ']';
    }
}
