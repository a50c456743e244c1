/*
 * Binder interface whose single method delivers a Bundle result to the implementer.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    public void onResult(Bundle bundle);
}
