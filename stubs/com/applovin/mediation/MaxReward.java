// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.mediation;

/** What a rewarded ad grants. */
public interface MaxReward {
    int getAmount();
}
