/*
 * Maps each BufferOverflow constant's ordinal to a case number from 1 to 3 for switch code
 * elsewhere; an ordinal with no entry reads as 0.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BufferOverflowSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow;

    static {
        int[] map = new int[BufferOverflow.values().length];
        // Each entry has its own try, so a constant missing at runtime leaves only its slot at 0
        // and the rest still fill.
        try {
            map[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = map;
    }
}
