package unnamed;

import java.util.HashMap;

/**
 * The data-binding layouts by tag ("layout/<name>_0") and their ids, for DataBinderMapperImpl.
 * The app has no data-binding layouts (its views use view bindings), so it is empty.
 */
public final class LayoutIdMap {
    /**
     * Sized 0 because no data-binding layout is registered in it.
     */
    public static final HashMap<String, Integer> ids = new HashMap<>(0);
}
