/*
 * Abstract class with no members of its own that implements ns.
 */
package unnamed;

public abstract class BaseVariant implements ns {
}
