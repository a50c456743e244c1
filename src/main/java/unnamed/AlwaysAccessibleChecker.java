/*
 * AccessibleChecker whose canAccess answers true for any object and member without examining
 * either.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AlwaysAccessibleChecker
extends AccessibleChecker {
    @Override
    public final boolean canAccess(Object object, AccessibleObject accessibleObject) {
        return true;
    }
}
