// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.exoplayer2.e;

/** One media extractor. */
public interface h_2 {
}
