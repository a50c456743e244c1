/*
 * Callback interface that receives one Outcome value.
 */
package unnamed;

public interface ResultListener {
    void onResult(Outcome outcome);
}
