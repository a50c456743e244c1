package unnamed;

import java.util.AbstractSet;
import java.util.Set;

/**
 * A set whose size is supplied by {@link #getSize()}.
 */
public abstract class AbstractSizedSet extends AbstractSet implements Set, LifecycleScope {

    /**
     * Returns the value of {@link #getSize()}.
     */
    @Override
    public final int size() {
        return getSize();
    }

    /**
     * Must match the number of elements iteration yields; AbstractSet's equals relies on it.
     */
    public abstract int getSize();
}
