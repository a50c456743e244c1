// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * A banner ad view. It is a real, empty view that takes the room its layout gives it and draws
 * nothing.
 */
public class MaxAdView extends FrameLayout {

    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /** There is no creative to fetch; the load is only logged. */
    public void loadAd() {
        Log.d("MaxAdView", "loadAd " + adUnitId);
    }

    public void destroy() {
        removeAllViews();
    }
}
