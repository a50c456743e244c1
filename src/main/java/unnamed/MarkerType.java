/*
 * Interface that extends ms and declares nothing more.
 */
package unnamed;

public interface MarkerType extends ms {
}
