/*
 * Orders KeyedItem objects by comparing their keys with the given comparator; any other element
 * type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    public final Comparator keyComparator;

    public KeyedComparator(Comparator keyComparator) {
        this.keyComparator = keyComparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        return this.keyComparator.compare((((KeyedItem)left)).getKey(), (((KeyedItem)right)).getKey());
    }
}
