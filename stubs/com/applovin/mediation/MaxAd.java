// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.mediation;

/** An ad handed to the listeners; the app reads nothing from it. */
public interface MaxAd {
}
