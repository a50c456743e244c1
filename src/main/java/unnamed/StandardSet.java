/*
 * Abstract set that hands removeAll to a shared helper and rejects a null collection in retainAll
 * up front.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class StandardSet extends AbstractSet {
    @Override
    public boolean removeAll(Collection collection) {
        return com.google.common.collect.v1.r(this, collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        // getClass() throws NullPointerException on null before the superclass iterates anything.
        collection.getClass();
        return super.retainAll((Collection) collection);
    }
}
