/*
 * A Predicate2 that ignores its input and answers both matches and matchesAll with the boolean
 * given at construction.
 */
package unnamed;

public final class ConstantCondition implements Predicate2 {
    public final boolean value;

    public ConstantCondition(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean matches(Node node) {
        return this.value;
    }

    @Override
    public final boolean matchesAll() {
        return this.value;
    }
}
