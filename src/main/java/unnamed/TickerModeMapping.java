/*
 * Table that maps each TickerMode ordinal to a case number, FIXED_PERIOD to 1 and FIXED_DELAY to
 * 2, for switching on the enum.
 */
package unnamed;

import kotlinx.coroutines.channels.TickerMode;

public abstract class TickerModeMapping {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$TickerMode;

    static {
        int[] mapping = new int[TickerMode.values().length];
        try {
            // If a constant is absent at run time, the catch keeps class loading going and its
            // slot stays 0, which matches no case.
            mapping[TickerMode.FIXED_PERIOD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TickerMode.FIXED_DELAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlinx$coroutines$channels$TickerMode = mapping;
    }
}
