// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;

/** The static methods do nothing. */
public class a {

    public static void L(b.a eventTime, com.applovin.exoplayer2.m.o value, b listener) {
    }

    public static void g(b.a eventTime, ak value, b listener) {
    }

    public static void W(b.a eventTime, am value, b listener) {
    }

    public static void V(b.a eventTime, com.applovin.exoplayer2.h.m value, b listener) {
    }

    public static void S(b.a eventTime, com.applovin.exoplayer2.g.a_2 value, b listener) {
    }

    public static void A(b.a eventTime, ac value, b listener) {
    }

    public static void u(b.a eventTime, an.a value, b listener) {
    }

    public static void q(a collector, an parameters, b listener, com.applovin.exoplayer2.l.m info) {
    }

    public static void s(b listener, com.applovin.exoplayer2.l.m info) {
    }
}
