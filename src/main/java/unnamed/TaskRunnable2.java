/*
 * Packages a deferred static call as a Runnable. A target and two argument objects are stored with
 * an action code, and run() casts them to the types that code expects and passes them on. Codes 0
 * to 28 each select their own call, and any other value, negative ones included, selects the
 * default call. The creator must store objects whose types match the code, or the casts in run()
 * throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.d_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinUserService;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunnable2 implements Runnable {
    // Selects which deferred static call run() performs.
    public final int action;
    /**
     * This is usually an instance of the class whose static method is called, but not always:
     * codes 2, 6 and 23, for example, pass a BiConsumer, a Callable or a String to a method of
     * another class.
     */
    public final Object target;
    public final Object second;
    public final Object first;

    /**
     * Fixes action 1 and puts error in second and listener in first, the slots that case 1 reads
     * them from.
     */
    public TaskRunnable2(AppLovinAdServiceImpl service, AppLovinError error, AppLovinAdLoadListener listener) {
        this.action = 1;
        this.target = service;
        this.second = error;
        this.first = listener;
    }

    /**
     * The argument order is target, action, first, second. Because first and second are both
     * Object, a swapped pair is not caught at compile time and only fails at the cast in run().
     */
    public TaskRunnable2(Object target, int action, Object first, Object second) {
        this.action = action;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // The call receives second, cast to the ad, before first, cast to the listener,
                // which is the reverse of the slot order.
                AppLovinAdLoadListener listener = (AppLovinAdLoadListener) this.first;
                AppLovinAd ad = (AppLovinAd) this.second;
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) this.target, ad, listener);
                return;
            }
            case 1: {
                // As in case 0, the error from second comes before the listener from first.
                AppLovinError error = (AppLovinError) this.second;
                AppLovinAdLoadListener listener = (AppLovinAdLoadListener) this.first;
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.target, error, listener);
                return;
            }
            case 2: {
                // Here target is a BiConsumer handed to ConfigGetParameterHandler.a with the key
                // and the ConfigContainer; run() itself calls nothing on it.
                String key = (String) this.first;
                ConfigContainer container = (ConfigContainer) this.second;
                ConfigGetParameterHandler.a((BiConsumer) this.target, key, container);
                return;
            }
            case 3: {
                // first must be the Intent and second the TaskCompletionSource, both passed on
                // with the service held in target.
                TaskCompletionSource taskSource = (TaskCompletionSource) this.second;
                EnhancedIntentService.a((EnhancedIntentService) this.target, (Intent) this.first, taskSource);
                return;
            }
            case 4: {
                // Codes 4 and 5 both read a d_2.a object from second; code 4 pairs it with an a_2
                // object from first, and code 5 with an Activity.
                com.applovin.impl.mediation.ads.a.a_2 adWrapper = (com.applovin.impl.mediation.ads.a.a_2) this.first;
                d_2.a loadResult = (d_2.a) this.second;
                MaxAdViewImpl.l((MaxAdViewImpl) this.target, adWrapper, loadResult);
                return;
            }
            case 5: {
                Activity activity = (Activity) this.first;
                d_2.a loadResult = (d_2.a) this.second;
                MaxFullscreenAdImpl.l((MaxFullscreenAdImpl) this.target, activity, loadResult);
                return;
            }
            case 6: {
                // The Callable is only handed on with the Executor and the completion source;
                // run() itself never calls it.
                TaskCompletionSource taskSource = (TaskCompletionSource) this.second;
                Utils.e((Callable) this.target, (Executor) this.first, taskSource);
                return;
            }
            case 7: {
                // Codes 7 and 15 both take a request from first and a postback listener from
                // second, but the request types differ, network.i here and network.h in code 15,
                // and so do the receiving classes.
                com.applovin.impl.sdk.network.i request = (com.applovin.impl.sdk.network.i) this.first;
                AppLovinPostbackListener listener = (AppLovinPostbackListener) this.second;
                com.applovin.impl.sdk.ae.d((com.applovin.impl.sdk.ae) this.target, request, listener);
                return;
            }
            case 8: {
                com.applovin.impl.sdk.ad.e ad = (com.applovin.impl.sdk.ad.e) this.first;
                // Codes 8, 10 and 18 take their Runnable from second, while code 17 takes it from
                // first.
                Runnable callback = (Runnable) this.second;
                com.applovin.impl.sdk.b.b.e((com.applovin.impl.sdk.b.b) this.target, ad, callback);
                return;
            }
            case 9: {
                com.applovin.impl.mediation.b.h config = (com.applovin.impl.mediation.b.h) this.first;
                com.applovin.impl.mediation.b.g.a callback = (com.applovin.impl.mediation.b.g.a) this.second;
                com.applovin.impl.mediation.d.b.a((com.applovin.impl.mediation.d.b) this.target, config, callback);
                return;
            }
            case 10: {
                String name = (String) this.first;
                Runnable callback = (Runnable) this.second;
                com.applovin.impl.sdk.a.b.e((com.applovin.impl.sdk.a.b) this.target, name, callback);
                return;
            }
            case 11: {
                View view = (View) this.first;
                List views = (List) this.second;
                com.applovin.impl.sdk.a.b.a((com.applovin.impl.sdk.a.b) this.target, view, views);
                return;
            }
            case 12: {
                // The Activity comes from first here but from second in codes 16, 21 and 24, so
                // the slot depends on the code.
                Activity activity = (Activity) this.first;
                com.applovin.impl.privacy.a.c.a state = (com.applovin.impl.privacy.a.c.a) this.second;
                com.applovin.impl.privacy.a.c.a((com.applovin.impl.privacy.a.c) this.target, activity, state);
                return;
            }
            case 13: {
                // target is cast to a network.i object rather than to the adview class being
                // called, and second must be an n object from the sdk package.
                AppLovinPostbackListener listener = (AppLovinPostbackListener) this.first;
                com.applovin.impl.sdk.n sdk = (com.applovin.impl.sdk.n) this.second;
                com.applovin.impl.adview.d.b((com.applovin.impl.sdk.network.i) this.target, listener, sdk);
                return;
            }
            case 14: {
                // target is an f.a object passed, together with two Strings, to a static method of
                // f.
                String key = (String) this.first;
                String value = (String) this.second;
                com.applovin.impl.sdk.f.b((com.applovin.impl.sdk.f.a) this.target, key, value);
                return;
            }
            case 15: {
                com.applovin.impl.sdk.network.h request = (com.applovin.impl.sdk.network.h) this.first;
                AppLovinPostbackListener listener = (AppLovinPostbackListener) this.second;
                com.applovin.impl.sdk.network.f.f((com.applovin.impl.sdk.network.f) this.target, request, listener);
                return;
            }
            case 16: {
                // Code 16 reads the mediation b.a object from first, while code 17 reads the same
                // type from second.
                com.applovin.impl.mediation.b.a ad = (com.applovin.impl.mediation.b.a) this.first;
                Activity activity = (Activity) this.second;
                com.applovin.impl.mediation.g.v((com.applovin.impl.mediation.g) this.target, ad, activity);
                return;
            }
            case 17: {
                Runnable callback = (Runnable) this.first;
                com.applovin.impl.mediation.b.a ad = (com.applovin.impl.mediation.b.a) this.second;
                com.applovin.impl.mediation.g.l((com.applovin.impl.mediation.g) this.target, callback, ad);
                return;
            }
            case 18: {
                String name = (String) this.first;
                Runnable callback = (Runnable) this.second;
                com.applovin.impl.mediation.g.A((com.applovin.impl.mediation.g) this.target, name, callback);
                return;
            }
            case 19: {
                com.applovin.exoplayer2.d.g session = (com.applovin.exoplayer2.d.g) this.first;
                // second must be an Exception, passed on after the d.g object from first.
                Exception error = (Exception) this.second;
                com.applovin.exoplayer2.d.g.a.e((com.applovin.exoplayer2.d.g.a) this.target, session, error);
                return;
            }
            case 20: {
                // Codes 20 and 26 take the same two argument types, v from first and c.h from
                // second, but hand them to different classes.
                com.applovin.exoplayer2.v format = (com.applovin.exoplayer2.v) this.first;
                com.applovin.exoplayer2.c.h evaluation = (com.applovin.exoplayer2.c.h) this.second;
                com.applovin.exoplayer2.b.g.a.g((com.applovin.exoplayer2.b.g.a) this.target, format, evaluation);
                return;
            }
            case 21: {
                com.applovin.impl.privacy.a.e step = (com.applovin.impl.privacy.a.e) this.first;
                Activity activity = (Activity) this.second;
                com.applovin.impl.privacy.a.i.c((com.applovin.impl.privacy.a.i) this.target, step, activity);
                return;
            }
            case 22: {
                // Codes 22 and 23 call different methods of utils.l and both take the ImageView
                // from second; code 22 casts target to n and first to Bitmap, while code 23 casts
                // target to String and first to n.
                Bitmap bitmap = (Bitmap) this.first;
                ImageView imageView = (ImageView) this.second;
                com.applovin.impl.sdk.utils.l.d((com.applovin.impl.sdk.n) this.target, bitmap, imageView);
                return;
            }
            case 23: {
                com.applovin.impl.sdk.n sdk = (com.applovin.impl.sdk.n) this.first;
                ImageView imageView = (ImageView) this.second;
                com.applovin.impl.sdk.utils.l.f((String) this.target, sdk, imageView);
                return;
            }
            case 24: {
                AppLovinUserService.OnConsentDialogDismissListener listener = (AppLovinUserService.OnConsentDialogDismissListener) this.first;
                Activity activity = (Activity) this.second;
                com.applovin.impl.sdk.m.a((com.applovin.impl.sdk.m) this.target, listener, activity);
                return;
            }
            case 25: {
                // target is a MaxAdReviewListener, handed with a String from first and a MaxAd
                // from second to a static method of utils.m.
                String id = (String) this.first;
                MaxAd ad = (MaxAd) this.second;
                com.applovin.impl.sdk.utils.m.y((MaxAdReviewListener) this.target, id, ad);
                return;
            }
            case 26: {
                com.applovin.exoplayer2.v format = (com.applovin.exoplayer2.v) this.first;
                com.applovin.exoplayer2.c.h evaluation = (com.applovin.exoplayer2.c.h) this.second;
                com.applovin.exoplayer2.m.n.a.d((com.applovin.exoplayer2.m.n.a) this.target, format, evaluation);
                return;
            }
            case 27: {
                com.applovin.exoplayer2.h.q source = (com.applovin.exoplayer2.h.q) this.first;
                com.applovin.exoplayer2.h.m loadInfo = (com.applovin.exoplayer2.h.m) this.second;
                com.applovin.exoplayer2.h.q.a.d((com.applovin.exoplayer2.h.q.a) this.target, source, loadInfo);
                return;
            }
            case 28: {
                // second must be a Map, passed unchanged with the r.a object from first.
                com.applovin.impl.sdk.r.a entry = (com.applovin.impl.sdk.r.a) this.first;
                Map values = (Map) this.second;
                com.applovin.impl.sdk.r.a((com.applovin.impl.sdk.r) this.target, entry, values);
                return;
            }
            default: {
                // Every code outside 0 to 28 lands here, so first must be a Long, while second is
                // passed as a plain Object without a cast.
                Long key = (Long) this.first;
                Object value = this.second;
                com.applovin.impl.sdk.u.a((com.applovin.impl.sdk.u) this.target, key, value);
                return;
            }
        }
    }
}
