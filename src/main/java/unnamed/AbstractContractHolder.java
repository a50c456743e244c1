/*
 * Abstract class implementing Contract that adds no fields or methods.
 */
package unnamed;

public abstract class AbstractContractHolder
implements Contract {
}
