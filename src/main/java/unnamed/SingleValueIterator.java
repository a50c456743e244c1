/*
 * Iterator that yields one stored value, which may be null, exactly once. consumed starts false,
 * and a second call to next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends ReadOnlyIterator {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }
}
