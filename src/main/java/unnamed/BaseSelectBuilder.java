/*
 * Abstract select builder base that always passes null to its superclass constructor.
 */
package unnamed;

public abstract class BaseSelectBuilder extends kotlinx.coroutines.selects.b {
    public static final int INITIAL_STATE = 0;

    protected BaseSelectBuilder() {
        super(null);
    }
}
