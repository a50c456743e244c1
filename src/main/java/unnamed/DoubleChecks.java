package unnamed;

/**
 * An undefined double is NaN (coalesceDouble in Intrinsics.kt yields NaN for a conflict).
 */
public final class DoubleChecks {
    /**
     * True only for NaN. Infinities and zero count as defined.
     */
    public static boolean isUndefined(double value) {
        return Double.isNaN(value);
    }
}
