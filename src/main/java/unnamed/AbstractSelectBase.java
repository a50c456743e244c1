/*
 * Abstract subclass that passes null to its parent constructor and exposes a zero constant.
 */
package unnamed;

public abstract class AbstractSelectBase extends kotlinx.coroutines.selects.b {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    protected AbstractSelectBase() {
        super(null);
    }
}
