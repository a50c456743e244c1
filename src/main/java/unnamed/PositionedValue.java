/*
 * Pairs a value, which the ValueWrapper parent holds, with an integer index that getIndex returns
 * unchanged.
 */
package unnamed;

public final class PositionedValue extends ValueWrapper {
    @Override
    public final int getIndex() {
        return this.index;
    }

    public final int index;

    public PositionedValue(Object value, int index) {
        super(value);
        this.index = index;
    }
}
