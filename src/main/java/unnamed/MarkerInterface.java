/*
 * Declares a subtype of BaseInterface that adds no members of its own.
 */
package unnamed;

public interface MarkerInterface extends BaseInterface {
}
