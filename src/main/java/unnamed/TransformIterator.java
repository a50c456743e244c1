/*
 * Read-only iterator over a chain grown from a seed: each next returns the current element and
 * computes its successor with step, and iteration ends once step yields null.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class TransformIterator extends ReadOnlyIterator {
    public Object state;

    /**
     * A null seed gives an iterator with no elements.
     */
    public TransformIterator(Object state) {
        this.state = state;
    }

    @Override
    public final boolean hasNext() {
        return this.state != null;
    }

    @Override
    public final Object next() {
        Object current = this.state;
        if(current == null) {
            throw new NoSuchElementException();
        }
        this.state = this.step(current);
        return current;
    }

    // Returns the element after the given one, or null when iteration ends.
    public abstract Object step(Object previous);
}
