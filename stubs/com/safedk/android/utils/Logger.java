// Stand-in for SafeDK, not the vendor's code: written from this app's own calls only.
package com.safedk.android.utils;

import android.util.Log;

/** SafeDK's log hook; writes to the Android log. */
public final class Logger {

    private static final String TAG = "SafeDK";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
