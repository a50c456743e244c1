// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

/** A full-screen interstitial ad of one ad unit. */
public class MaxInterstitialAd {

    private final FullscreenAdDriver driver;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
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
