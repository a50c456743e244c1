/*
 * Declares an abstract subtype of FutureCore that adds no members of its own.
 */
package unnamed;

public abstract class FutureBase extends FutureCore {
}
