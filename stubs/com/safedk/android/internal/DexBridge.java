// Stand-in for SafeDK, not the vendor's code: written from this app's own calls only.
package com.safedk.android.internal;

import android.content.Context;

/** SafeDK's hooks into the app's classes; this one does nothing. */
public final class DexBridge {

    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context context) {
    }
}
