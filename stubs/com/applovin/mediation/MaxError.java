// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.mediation;

/** Why a load or a show failed. */
public interface MaxError {
    int getCode();

    String getMessage();
}
