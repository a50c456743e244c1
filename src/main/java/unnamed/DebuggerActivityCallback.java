/*
 * Callback that receives a newly created Activity and, depending on kind, casts it to one of two
 * MAX debugger screens. It then passes that screen, the stored debugger state and the SDK object
 * to d.c or d.b.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerActivityCallback implements com.applovin.impl.sdk.utils.b.a {
    public final int kind;
    public final com.applovin.impl.mediation.debugger.b.a.a debuggerState;
    public final com.applovin.impl.sdk.n sdk;

    public DebuggerActivityCallback(com.applovin.impl.mediation.debugger.b.a.a state, com.applovin.impl.sdk.n sdk, int kind) {
        this.kind = kind;
        this.debuggerState = state;
        this.sdk = sdk;
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        switch (kind) {
            case 0: {
                // Kind 0 expects the ad-unit detail screen, and every other kind expects the
                // waterfalls list screen. Passing any other Activity type throws
                // ClassCastException.
                MaxDebuggerAdUnitDetailActivity debuggerActivity = (MaxDebuggerAdUnitDetailActivity)activity;
                com.applovin.impl.mediation.debugger.ui.a.d.c(debuggerState, sdk, debuggerActivity);
                break;
            }
            default: {
                MaxDebuggerAdUnitWaterfallsListActivity waterfallsActivity = (MaxDebuggerAdUnitWaterfallsListActivity)activity;
                com.applovin.impl.mediation.debugger.ui.a.d.b(debuggerState, sdk, waterfallsActivity);
            }
        }
    }
}
