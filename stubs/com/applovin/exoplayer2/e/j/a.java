// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.h_2;

public class a implements h_2 {

    /** The extractors this one contributes: one new shell. */
    public static h_2[] a() {
        return new h_2[]{new a()};
    }
}
