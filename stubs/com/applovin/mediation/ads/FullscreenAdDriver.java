// Stand-in for the AppLovin SDK, not the vendor's code: written from this app's own calls only.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * The shared life of the full-screen ads. A load always succeeds; a show of a loaded ad reports
 * displayed, then (for a rewarded ad) the reward, then hidden. Nothing is drawn. Every event
 * reaches the listener later, on the main looper, as a real load or show would.
 */
final class FullscreenAdDriver {

    /** Code given to onAdDisplayFailed when showAd is called with no ad loaded. */
    static final int ERROR_NOT_READY = -1;

    /**
     * Every reward is an amount of 1; the SDK's reward amount comes from the ad unit's settings
     * instead.
     */
    private static final MaxReward REWARD = new MaxReward() {
        @Override
        public int getAmount() {
            return 1;
        }
    };

    private final String adUnitId;
    private final boolean rewarded;
    private final MaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    FullscreenAdDriver(final String adUnitId, boolean rewarded) {
        this.adUnitId = adUnitId;
        this.rewarded = rewarded;
        this.ad = new MaxAd() {
            @Override
            public String toString() {
                return "MaxAd{" + adUnitId + "}";
            }
        };
    }

    void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    boolean isReady() {
        return ready;
    }

    void loadAd() {
        post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                MaxAdListener l = listener;
                if (l != null) {
                    l.onAdLoaded(ad);
                }
            }
        });
    }

    void showAd() {
        if (!ready) {
            post(new Runnable() {
                @Override
                public void run() {
                    MaxAdListener l = listener;
                    if (l != null) {
                        l.onAdDisplayFailed(ad, new Error(ERROR_NOT_READY,
                                "No ad is loaded for " + adUnitId));
                    }
                }
            });
            return;
        }
        ready = false;
        post(new Runnable() {
            @Override
            public void run() {
                MaxAdListener l = listener;
                if (l != null) {
                    l.onAdDisplayed(ad);
                }
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                MaxAdListener l = listener;
                if (rewarded && l instanceof MaxRewardedAdListener) {
                    ((MaxRewardedAdListener) l).onUserRewarded(ad, REWARD);
                }
                if (l != null) {
                    l.onAdHidden(ad);
                }
            }
        });
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    private static final class Error implements MaxError {
        private final int code;
        private final String message;

        Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
