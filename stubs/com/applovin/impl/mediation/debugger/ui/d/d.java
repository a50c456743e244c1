// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.impl.mediation.debugger.ui.d;

public class d {

    /** Told when a row is clicked. */
    public interface a {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a model, c viewType);
    }
}
