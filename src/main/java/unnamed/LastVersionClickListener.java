/*
 * Click listener that shows the fixed text "last version" through ProcessNameCache.showMessage.
 */
package unnamed;

import android.view.View;

public final class LastVersionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ProcessNameCache.showMessage("last version");
    }
}
