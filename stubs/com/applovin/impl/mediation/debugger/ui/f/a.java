// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.n;

/** The static method does nothing. */
public class a {

    public static void a(a screen, n sdk, com.applovin.impl.mediation.debugger.ui.d.a model, c viewType) {
    }
}
