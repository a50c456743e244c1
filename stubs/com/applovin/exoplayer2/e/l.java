// Stand-in for the AppLovin SDK, not the vendor's code: an empty shell of an internal class that
// this app's dispatch code names; written from those calls only.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/** Makes the extractors to try on a stream. */
public interface l {

    h_2[] createExtractors();

    /** For a stream at uri with these response headers; by default the same as createExtractors(). */
    default h_2[] a(Uri uri, Map map) {
        return createExtractors();
    }
}
