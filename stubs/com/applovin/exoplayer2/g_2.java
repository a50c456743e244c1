// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.exoplayer2;

import android.os.Bundle;

/** Something that can be rebuilt from a Bundle. */
public interface g_2 {

    /** Rebuilds one from a Bundle. */
    interface a {
        g_2 fromBundle(Bundle bundle);
    }
}
