// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/** A full-screen rewarded ad; there is one per ad unit id in the process. */
public class MaxRewardedAd {

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final FullscreenAdDriver driver;

    private MaxRewardedAd(String adUnitId) {
        this.driver = new FullscreenAdDriver(adUnitId, true);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        synchronized (INSTANCES) {
            MaxRewardedAd ad = INSTANCES.get(adUnitId);
            if (ad == null) {
                ad = new MaxRewardedAd(adUnitId);
                INSTANCES.put(adUnitId, ad);
            }
            return ad;
        }
    }

    public void setListener(MaxRewardedAdListener listener) {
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
