// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.exoplayer2.l;

public class p {

    /** An event handed to one listener. */
    public interface a {
        void invoke(Object listener);
    }

    /** Called for one listener after a round of events, with the round's info. */
    public interface b {
        void invoke(Object listener, m info);
    }
}
