/*
 * Predicate that tests one candidate against a stored string, with kind choosing the comparison.
 * Kind 1 uses String equality, kind 2 a ComponentName check, and kinds 0, 3, 4 and any other value
 * use Uri checks from IntentSanitizer.Builder. The and, or and negate methods build composites
 * through PredicateDefaults.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentFilterPredicate implements Predicate {
    public final int kind;
    public final String value;

    public IntentFilterPredicate(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        int i = this.kind;
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        int i = this.kind;
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        int i = this.kind;
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0: {
                return IntentSanitizer.Builder.g(this.value, (Uri)obj);
            }
            case 1: {
                // A null candidate yields false and a non-String candidate throws
                // ClassCastException. A null stored value throws NullPointerException.
                return this.value.equals((String)obj);
            }
            case 2: {
                return IntentSanitizer.Builder.c(this.value, (ComponentName)obj);
            }
            case 3: {
                return IntentSanitizer.Builder.n(this.value, (Uri)obj);
            }
            case 4: {
                return IntentSanitizer.Builder.d(this.value, (Uri)obj);
            }
            // Values of 5 and above, and negative values, all land here.
            default: {
                return IntentSanitizer.Builder.h(this.value, (Uri)obj);
            }
        }
    }
}
