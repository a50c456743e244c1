/*
 * Manages one AppLovin MAX app-open ad. The constructor creates the ad and starts loading it, then
 * registers the manager with the process lifecycle so onStart runs each time the app comes to the
 * foreground. onStart gates a show on Firebase Remote Config values and on the last show time and
 * daily count kept in AdPrefs, and onAdDisplayed writes those same two values after each display.
 * showOrReload either shows a ready ad or requests a new load. Hiding the ad or a failed display
 * also starts a fresh load, so an ad is normally being prepared for the next start.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanlator.banana.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager implements DefaultLifecycleObserver, MaxAdListener {
    /**
     * Set only when the constructor receives a non-null context; onStart reads it to reach the
     * AppLovin SDK.
     */
    public Context context;
    public final AdConfig config;
    /**
     * Created in the constructor and left null when no context was given; in that case every
     * method that reads it throws an uninitialized-property exception.
     */
    public MaxAppOpenAd appOpenAd;
    public final long intervalMillis;

    public AppOpenAdManager(Context context, AdConfig config) {
        this.config = config;
        // One hour, 3,600,000 ms; onStart multiplies it by the remote hour setting.
        this.intervalMillis = TimeUnit.HOURS.toMillis(1L);
        if (context != null) {
            this.context = context;
            String opAdUnitId = AppGlobals.getStringById(R.string.max_open);
            this.appOpenAd = new MaxAppOpenAd(opAdUnitId, context);
            MaxAppOpenAd maxAppOpenAd = this.appOpenAd;
            if (maxAppOpenAd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
                throw null;
            }
            // The listener is attached before loadAd so the load and later display callbacks reach
            // this manager.
            maxAppOpenAd.setListener(this);
            MaxAppOpenAd maxAppOpenAd2 = this.appOpenAd;
            if (maxAppOpenAd2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
                throw null;
            }
            maxAppOpenAd2.loadAd();
        }
        // Registered even without a context, so onStart still runs on every process start.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows at once when a load has finished; otherwise it only requests a load, so the ad appears
     * no earlier than the next start that passes the checks.
     */
    public final void showOrReload() {
        MaxAppOpenAd maxAppOpenAd = this.appOpenAd;
        if (maxAppOpenAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
            throw null;
        }
        if (maxAppOpenAd.isReady()) {
            MaxAppOpenAd maxAppOpenAd2 = this.appOpenAd;
            if (maxAppOpenAd2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
                throw null;
            }
            maxAppOpenAd2.showAd();
            return;
        }
        MaxAppOpenAd maxAppOpenAd3 = this.appOpenAd;
        if (maxAppOpenAd3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
            throw null;
        }
        maxAppOpenAd3.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display starts a new load so that a later start can find an ad ready.
        MaxAppOpenAd maxAppOpenAd = this.appOpenAd;
        if (maxAppOpenAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
            throw null;
        }
        maxAppOpenAd.loadAd();
    }

    // Stores the show time and counts the shows of the current day
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd ad) {
        long nowTime = System.currentTimeMillis();
        AdPrefs pref = new AdPrefs();
        long lastShowTime = pref.getLastShowTime();
        int todayCount = pref.getTodayCount();
        Calendar todayCalendar = Calendar.getInstance(Locale.getDefault());
        // Clearing the time of day gives local midnight in the default time zone.
        todayCalendar.set(Calendar.MILLISECOND, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        long todayTimestamp = todayCalendar.getTimeInMillis();
        Calendar showTimeCalendar = Calendar.getInstance(Locale.getDefault());
        showTimeCalendar.setTime(new Date(lastShowTime));
        showTimeCalendar.set(Calendar.MILLISECOND, 0);
        showTimeCalendar.set(Calendar.SECOND, 0);
        showTimeCalendar.set(Calendar.MINUTE, 0);
        showTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
        long showTimeTimestamp = showTimeCalendar.getTimeInMillis();
        // Midnights are compared rather than raw times. A last show at 23:50 yesterday and a show
        // now at 00:10 give different midnights, so the count restarts at 1. Two shows on the same
        // day give equal midnights, so the count grows by one. A stored time of 0 falls on an
        // earlier day and also restarts the count.
        if (showTimeTimestamp != todayTimestamp) {
            pref.setTodayCount(1);
        } else {
            pref.setTodayCount(todayCount + 1);
        }
        // Written after the count so that the next interval check in onStart measures from this
        // show.
        pref.setLastShowTime(nowTime);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {
        // Closing the ad starts loading the next one.
        MaxAppOpenAd maxAppOpenAd = this.appOpenAd;
        if (maxAppOpenAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
            throw null;
        }
        maxAppOpenAd.loadAd();
    }

    /**
     * A failed load is not retried here; the next start that passes the checks calls showOrReload,
     * which loads again when nothing is ready.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        // The lifecycle callbacks other than onStart keep only the default behaviour.
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    // Shows the ad when it is enabled, the interval has passed and the daily limit allows it
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        FirebaseRemoteConfig remoteConfig = this.config.remoteConfig;
        // When this is disabled remotely, a start neither shows nor reloads the ad.
        if (remoteConfig.getBoolean("ad_open_enabled")) {
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // A start before the AppLovin SDK reports it is initialized is skipped entirely, not
            // deferred.
            if (AppLovinSdk.getInstance(context).isInitialized()) {
                AdPrefs pref = new AdPrefs();
                long lastShowTime = pref.getLastShowTime();
                AdPrefs pref2 = new AdPrefs();
                int todayCount = pref2.getTodayCount();
                // Hours are narrowed to int and negatives are clamped to 0. For example, 3 gives 3
                // × 3,600,000 = 10,800,000 ms, while 0 lets any positive elapsed time pass.
                int adConfigInterval = (int) remoteConfig.getLong("ad_open_interval_hour");
                if (adConfigInterval < 0) {
                    adConfigInterval = 0;
                }
                long interval = adConfigInterval * this.intervalMillis;
                // The daily limit is clamped the same way; a limit of 0 disables the ad, because
                // the block below runs only for a positive limit.
                int adConfigDailyMax = (int) remoteConfig.getLong("ad_open_max_daily");
                if (adConfigDailyMax < 0) {
                    adConfigDailyMax = 0;
                }
                if (adConfigDailyMax > 0) {
                    // A stored time of 0 is taken as no previous show, so the interval and daily
                    // checks are skipped.
                    if (lastShowTime == 0) {
                        showOrReload();
                        return;
                    }
                    Long lastShowInterval = Long.valueOf(System.currentTimeMillis() - lastShowTime);
                    // The comparison is strict: with a 3-hour interval, a start exactly 10,800,000
                    // ms after the last show is still refused.
                    if (lastShowInterval.longValue() > interval) {
                        Calendar todayCalendar = Calendar.getInstance(Locale.getDefault());
                        todayCalendar.set(Calendar.MILLISECOND, 0);
                        todayCalendar.set(Calendar.SECOND, 0);
                        todayCalendar.set(Calendar.MINUTE, 0);
                        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        long todayTimestamp = todayCalendar.getTimeInMillis();
                        Calendar showTimeCalendar = Calendar.getInstance(Locale.getDefault());
                        showTimeCalendar.setTime(new Date(lastShowTime));
                        showTimeCalendar.set(Calendar.MILLISECOND, 0);
                        showTimeCalendar.set(Calendar.SECOND, 0);
                        showTimeCalendar.set(Calendar.MINUTE, 0);
                        showTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        long showTimeTimestamp = showTimeCalendar.getTimeInMillis();
                        // A last show on an earlier day ignores the stored count, since
                        // onAdDisplayed will reset it to 1. On the same day with a limit of 2, a
                        // count of 2 refuses the show and a count of 1 lets it go ahead.
                        if (showTimeTimestamp != todayTimestamp || todayCount < adConfigDailyMax) {
                            showOrReload();
                        }
                    }
                }
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
