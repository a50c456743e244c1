// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a implements g_2 {

    // Named in full: inside this class the bare name a is g_2.a.
    /** Rebuilds one from a Bundle; the shell keeps nothing of it. */
    public static com.applovin.exoplayer2.h.a.a a(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a();
    }
}
