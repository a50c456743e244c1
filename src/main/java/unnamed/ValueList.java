/*
 * Presents the values stored under one key of a LinkedListMultimap as a sequential list. Iteration
 * is handed to a KeyValuesIterator that starts at the requested index, and size reads the key's
 * node count, which is 0 when the key has no entry.
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

public final class ValueList extends AbstractSequentialList {
    public final Object key;
    public final LinkedListMultimap multimap;

    public ValueList(LinkedListMultimap multimap, Object key) {
        this.multimap = multimap;
        this.key = key;
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int i) {
        return new KeyValuesIterator(this.multimap, this.key, i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        KeyNodeList keyList = (KeyNodeList) this.multimap.keyToKeyList.get(this.key);
        if (keyList == null) {
            return 0;
        }
        return keyList.count;
    }
}
