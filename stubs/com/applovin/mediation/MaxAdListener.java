// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.mediation;

/** Events of a full-screen ad, told on the main thread. */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdClicked(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
