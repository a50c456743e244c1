package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class ArrayBuilder extends ProcessNameCache {

    public Object[] contents;
    public int size;
    /**
     * When true, the next ensureCapacity clones contents even if it is large enough; growing or
     * cloning clears it.
     */
    public boolean forceCopy;

    public ArrayBuilder(
            int capacity) {
        // A capacity of 0 is allowed; the first add then grows the array.
        Intrinsics.requireNonNegative(capacity, "initialCapacity");
        this.contents = new Object[capacity];
        this.size = 0;
    }

    /**
     * Appends {@code element} to {@code contents}.
     */
    public final void add(Object element) {
        // A null element is rejected before size or contents change.
        Objects.requireNonNull(element);
        ensureCapacity(size + 1);
        contents[size++] = element; // 设置位置，并自增
    }

    /**
     * Grows {@code contents} to hold at least {@code minCapacity} elements, or copies it if a copy is forced.
     */
    public final void ensureCapacity(int minCapacity) {
        Object[] newContents;
        if (contents.length < minCapacity) {
            newContents = Arrays.copyOf(contents, ProcessNameCache.expandedCapacity(contents.length, minCapacity));
            contents = newContents;
            // The grown array is a new copy, so a pending forced copy is no longer needed.
            forceCopy = false;
        } else if (forceCopy) {
            contents = contents.clone();
            forceCopy = false;
        }
    }

    /**
     * Adds {@code elements} to {@code contents}
     */
    public final ArrayBuilder addAll(Object... elements) {
        int newElemLength = elements.length;
        CoroutineDispatcher.checkElementsNotNull(elements, newElemLength);
        ensureCapacity(this.size + newElemLength);
        // Copies into the slots right after the current elements; ensureCapacity above guarantees
        // they exist.
        System.arraycopy(elements, 0, this.contents, this.size, newElemLength);
        this.size += newElemLength;
        return this;
    }
}
