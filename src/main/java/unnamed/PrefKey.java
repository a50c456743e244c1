/*
 * Adds isConst and isLateinit flag queries to the PrefBase contract.
 */
package unnamed;

public interface PrefKey extends PrefBase {
    boolean isConst();

    boolean isLateinit();
}
