/*
 * Abstract class implementing Contract whose body is empty, adding no members.
 */
package unnamed;

public abstract class AbstractContractProvider
implements Contract {
}
