/*
 * Runnable that captures a reward listener, an ad and a map when built and, when run, hands all
 * three to one of three static methods of m, chosen by kind.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdCallbackTask2 implements Runnable {
    public final int kind;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map map;

    public AdCallbackTask2(AppLovinAdRewardListener listener, AppLovinAd ad, Map map, int i) {
        this.kind = i;
        this.listener = listener;
        this.ad = ad;
        this.map = map;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 pick fixed targets. Every other value, including negatives, falls to the
        // default branch.
        switch (this.kind) {
            case 0: {
                com.applovin.impl.sdk.utils.m.P(this.listener, this.ad, this.map);
                return;
            }
            case 1: {
                com.applovin.impl.sdk.utils.m.k(this.listener, this.ad, this.map);
                return;
            }
            default: {
                com.applovin.impl.sdk.utils.m.g(this.listener, this.ad, this.map);
            }
        }
    }
}
