// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

/** The static method does nothing. */
public class b {

    public static void f(Runnable action, DialogInterface dialog, int which) {
    }
}
