/*
 * Abstract class with no members of its own that implements ms.
 */
package unnamed;

public abstract class BaseMarker implements ms {
}
