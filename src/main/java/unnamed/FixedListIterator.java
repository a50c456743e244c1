/*
 * Two-way list iterator over positions 0 to size-1, with elements supplied by elementAt in a
 * subclass. index is the cursor between elements: next reads at the cursor and then advances, and
 * previous steps back and then reads. Example with size 3 and index 3: hasNext is false, and
 * previous returns elementAt(2) and leaves index at 2.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class FixedListIterator extends AbstractListIterator {
    public final int size;
    public int index;

    public FixedListIterator(int size, int index) {
        // Checked once here; after that, next and previous keep the cursor in range through
        // hasNext and hasPrevious.
        ViewUtils.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
