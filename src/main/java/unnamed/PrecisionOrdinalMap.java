/*
 * Maps each coil Precision ordinal to a case number, 1 for EXACT, 2 for INEXACT and 3 for
 * AUTOMATIC, so code can switch on the number. Each store catches NoSuchFieldError, so a constant
 * that is missing at runtime leaves its slot at 0.
 */
package unnamed;

import coil.size.Precision;

public abstract class PrecisionOrdinalMap {
    public static final int[] $SwitchMap$coil$size$Precision;

    static {
        int[] map = new int[Precision.values().length];
        try {
            map[Precision.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Precision.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Precision.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil$size$Precision = map;
    }
}
