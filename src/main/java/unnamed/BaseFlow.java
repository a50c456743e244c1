/*
 * Abstract base type for Flow implementations; it adds no members of its own.
 */
package unnamed;

public abstract class BaseFlow implements Flow {
}
