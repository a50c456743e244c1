/*
 * Maps each CoroutineStart constant's ordinal to a case number from 1 to 4 so switch code can
 * branch on the start mode; an ordinal with no entry stays 0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineStartSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart;

    static {
        int[] map = new int[CoroutineStart.values().length];
        // Separate try blocks keep one missing constant from stopping the other entries being
        // filled.
        try {
            map[CoroutineStart.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CoroutineStart.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CoroutineStart.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlinx$coroutines$CoroutineStart = map;
    }
}
