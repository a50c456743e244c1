/*
 * Holds one deferred call as a Runnable: the kind code picks which static helper run() invokes,
 * and the target, the two arguments and the flag are that call's parameters. The general
 * constructor takes the kind directly, while the two typed constructors fix kind 7 and kind 0.
 * Arguments are stored as Object and cast back only inside run(), so a kind paired with the wrong
 * argument types is accepted at construction and fails later with ClassCastException.
 */
package unnamed;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Map;

public final class AdCallbackTask implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 6 each have a case, and every other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Receiver handed to the helper; its required type depends on kind, from EventServiceImpl to
     * one of the listener types.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    /**
     * Forwarded unchanged to whichever helper the kind selects; run() does not branch on it.
     */
    public final boolean flag;

    /**
     * Parameter order differs from field order, with flag first and kind last; the caller must
     * match kind to the argument types its case in run() casts to.
     */
    public AdCallbackTask(boolean flag, Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Each case casts arg1 and arg2 to its own types, so mismatched arguments surface here as
        // ClassCastException rather than when the task was built.
        switch (this.kind) {
            case 0: {
                com.applovin.impl.sdk.s event = (com.applovin.impl.sdk.s) this.arg1;
                EventServiceImpl.a((EventServiceImpl) this.target, event, (Map) this.arg2, this.flag);
                return;
            }
            case 1: {
                MaxAd maxAd = (MaxAd) this.arg1;
                MaxReward maxReward = (MaxReward) this.arg2;
                com.applovin.impl.sdk.utils.m.w(this.flag, (MaxAdListener) this.target, maxAd, maxReward);
                return;
            }
            case 2: {
                MaxNativeAdView maxNativeAdView = (MaxNativeAdView) this.arg1;
                MaxAd maxAd = (MaxAd) this.arg2;
                com.applovin.impl.sdk.utils.m.K(this.flag, (MaxNativeAdListener) this.target, maxNativeAdView, maxAd);
                return;
            }
            case 3: {
                MaxAd firstAd = (MaxAd) this.arg1;
                MaxAd secondAd = (MaxAd) this.arg2;
                // Kind 3 carries two MaxAd values, passed to the helper in arg1, arg2 order.
                com.applovin.impl.sdk.utils.m.q(this.flag, (MaxAdExpirationListener) this.target, firstAd, secondAd);
                return;
            }
            case 4: {
                String adUnitId = (String) this.arg1;
                MaxError maxError = (MaxError) this.arg2;
                com.applovin.impl.sdk.utils.m.n(this.flag, (MaxAdListener) this.target, adUnitId, maxError);
                return;
            }
            case 5: {
                String adUnitId = (String) this.arg1;
                MaxError maxError = (MaxError) this.arg2;
                com.applovin.impl.sdk.utils.m.u(this.flag, (MaxNativeAdListener) this.target, adUnitId, maxError);
                return;
            }
            case 6: {
                MaxAd maxAd = (MaxAd) this.arg1;
                MaxError maxError = (MaxError) this.arg2;
                com.applovin.impl.sdk.utils.m.i(this.flag, (MaxAdListener) this.target, maxAd, maxError);
                return;
            }
            // Kind 7 from the typed constructor lands here, as does any kind above 6 or below 0
            // given to the general constructor.
            default: {
                com.applovin.impl.sdk.x first = (com.applovin.impl.sdk.x) this.arg1;
                com.applovin.impl.privacy.a.c second = (com.applovin.impl.privacy.a.c) this.arg2;
                com.applovin.impl.sdk.n.k((com.applovin.impl.sdk.n) this.target, this.flag, first, second);
                return;
            }
        }
    }

    /**
     * Fixes kind 7, which run() serves in its default branch.
     */
    public AdCallbackTask(com.applovin.impl.sdk.n target, boolean flag, com.applovin.impl.sdk.x arg1, com.applovin.impl.privacy.a.c arg2) {
        this.kind = 7;
        this.target = target;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind 0; here the flag comes last, unlike the general constructor where it comes first.
     */
    public AdCallbackTask(EventServiceImpl eventServiceImpl, com.applovin.impl.sdk.s event, Map map, boolean flag) {
        this.kind = 0;
        this.target = eventServiceImpl;
        this.arg1 = event;
        this.arg2 = map;
        this.flag = flag;
    }
}
