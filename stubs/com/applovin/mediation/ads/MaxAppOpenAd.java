// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

/** A full-screen app-open ad of one ad unit. */
public class MaxAppOpenAd {

    private final FullscreenAdDriver driver;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.driver = new FullscreenAdDriver(adUnitId, false);
    }

    public void setListener(MaxAdListener listener) {
        driver.setListener(listener);
    }

    public void loadAd() {
        driver.loadAd();
    }

    public boolean isReady() {
        return driver.isReady();
    }

    public void showAd() {
        driver.showAd();
    }
}
