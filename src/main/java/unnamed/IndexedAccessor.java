/*
 * Supplies elements by position to a fixed-size iterator base, reading from one of three sources
 * chosen by kind. Kind 0 turns a position in a list holder into an element iterator, kind 1
 * returns the iterator of the iterable at that position, and any other kind reads an ImmutableList
 * directly.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class IndexedAccessor extends FixedListIterator {
    public final int kind;
    public final Object source;

    public IndexedAccessor(int size, int kind, Object source) {
        super(size, 0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object elementAt(int index) {
        switch(this.kind) {
            case 0: {
                ListHolder listHolder = (ListHolder) this.source;
                // Passes the index and the holder's current list size to a bounds check before
                // building an iterator at that position.
                HiltEntryPoints.checkElementIndex(index, listHolder.items.size());
                return new ListElementIterator(listHolder, index);
            }
            case 1: {
                Iterable[] collection = (Iterable[]) ((ArrayHolder) this.source).arrays;
                return collection[index].iterator();
            }
            default:
                return ((ImmutableList) source).get(index);
        }
    }

    /**
     * Starts at the given index instead of 0 and fixes kind at 2, which is the direct list read.
     */
    public IndexedAccessor(ImmutableList list, int index) {
        super(list.size(), index);
        this.kind = 2;
        this.source = list;
    }
}
