/*
 * Holds one mutable list that starts empty, is created once per instance and is never reassigned.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListHolder {
    public final ArrayList items = new ArrayList<>();
}
