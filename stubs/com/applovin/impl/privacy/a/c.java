// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.impl.privacy.a;

import android.content.DialogInterface;
import android.net.Uri;

/** The static methods do nothing. */
public class c {

    /** Told when a privacy flow ends. */
    public interface a {
        void onFlowCompleted(com.applovin.impl.privacy.a.a result);
    }

    public static void b(c flow, a listener, com.applovin.impl.privacy.a.a result) {
    }

    public static void d(Uri uri, DialogInterface dialog, int which) {
    }
}
