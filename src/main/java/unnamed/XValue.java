/*
 * Axis value holding a double, printed with %g in the default locale, so 0.5 shows as "x =
 * 0.500000".
 */
package unnamed;

public final class XValue extends AxisValue {
    public final double value;

    public XValue(double v) {
        super();
        this.value = v;
    }

    @Override
    public final String toString() {
        return String.format("x = %g", Double.valueOf(this.value));
    }
}
