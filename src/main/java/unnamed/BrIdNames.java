package unnamed;

import android.util.SparseArray;

/**
 * The data-binding BR ids by value and their names, for DataBinderMapperImpl. The app declares no
 * bindable variables, so only BR._all (0) is named.
 */
public final class BrIdNames {
    /**
     * An initial capacity of one matches the single entry put below.
     */
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
        names.put(0, "_all");
    }
}
