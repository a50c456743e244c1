// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 implements g_2 {

    /** Rebuilds one from a Bundle; the shell keeps nothing of it. */
    public static a_2 a(Bundle bundle) {
        return new a_2();
    }
}
