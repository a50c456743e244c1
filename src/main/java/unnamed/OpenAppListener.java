/*
 * Launches the installed app named by the held app details when the row button is tapped, using
 * the package manager's launch intent for its package name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanlator.banana.page.appdetail.data.AppDetailsBean;

/**
 * The row button of an installed, up-to-date app (action 2): opens the app.
 */
public final class OpenAppListener implements View.OnClickListener {
    public final AppDetailsBean appDetails;
    public final int action;

    public OpenAppListener(AppDetailsBean appDetails, int action) {
        this.appDetails = appDetails;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(appDetails.getPackageName());
        // When there is no launch intent, as for a package with no launcher activity or one that
        // is not installed, the tap does nothing.
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
