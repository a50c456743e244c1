/*
 * Reacts to each navigation change in MainActivity by restyling the system bars through
 * ImmersionBar and switching the bottom navigation on or off. The four top-level tabs enable the
 * bottom bar and reset its background. The app detail screen disables the bar and may show an
 * interstitial, driven by remote config and a counter in AdManager. Every other destination only
 * disables it. The activity's binding and adManager must be set before the first matching
 * destination, or a Kotlin uninitialised-property exception is thrown.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.lanlator.banana.R;
import com.lanlator.banana.databinding.ActivityMainBinding;
import com.lanlator.banana.page.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarListener
implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationBarListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        // Read from resources on every change, so a per-configuration value decides dark status
        // bar icons in all three branches.
        boolean isDarkFont = activity.getResources().getBoolean(R.bool.status_bar_dark_font);
        int currentId = destination.getId();
        if (currentId == R.id.homeFragment || currentId == R.id.rankFragment || currentId == R.id.downloadFragment || currentId == R.id.categoryFragment) {
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.statusBarDarkFont(isDarkFont);
            // The status bar is transparent unless dark font is on and the system is neither MIUI
            // 6+, Flyme 4+ nor API 23+. Only that case gets the 0.2 alpha. The same rule is
            // repeated in the other two branches, so a change must be made in all three.
            if (!isDarkFont || OSUtils.isMIUI6Later() || OSUtils.isFlymeOS4Later() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                immersionBar.statusBarAlpha(0.0f);
            } else {
                immersionBar.statusBarAlpha(0.2f);
            }
            immersionBar.navigationBarColorInt(ContextCompat.getColor(activity, R.color.navigation_color));
            immersionBar.keyboardMode(34);
            immersionBar.keyboardEnable(true);
            immersionBar.init();
            activity.setBottomNavEnabled(true);
            ActivityMainBinding binding = activity.binding;
            if (binding == null) {
                // binding is a lateinit property, and reading it before the activity sets it
                // throws. The throw null that follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable = ContextCompat.getDrawable(AppGlobals.getAppContext(), R.color.navigation_color);
            binding.homeBottomNav.setBackground(drawable);
        } else if (currentId == R.id.appDetailFragment) {
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.statusBarDarkFont(isDarkFont);
            if (!isDarkFont || OSUtils.isMIUI6Later() || OSUtils.isFlymeOS4Later() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                immersionBar.statusBarAlpha(0.0f);
            } else {
                immersionBar.statusBarAlpha(0.2f);
            }
            immersionBar.navigationBarColorInt(ContextCompat.getColor(activity, R.color.navigation_color));
            immersionBar.keyboardMode(34);
            immersionBar.keyboardEnable(true);
            immersionBar.init();
            activity.setBottomNavEnabled(false);
            AdManager adManager = activity.adManager;
            if (adManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                throw null;
            }
            AdConfig adConfig = adManager.getAdConfig();
            if (adConfig.remoteConfig.getBoolean("ad_interstitial_enabled")) {
                MaxInterstitialAd interstitial;
                // Shows the interstitial on every n-th opening, n defaulting to 3.
                long configured = adConfig.remoteConfig.getLong("ad_interstitial_frequency");
                // A configured 0 becomes 3 and negative values clamp to 1. With a frequency of 3,
                // counter values 0 and 3 may show the ad while 1, 2 and 4 do not. An ad that is
                // not ready is skipped, not retried until the next multiple.
                int frequency = (int)(configured == 0L ? 3L : configured);
                if (frequency < 1) {
                    frequency = 1;
                }
                if (adManager.interstitialCounter % frequency == 0 && (interstitial = adManager.getInterstitialAd()) != null && interstitial.isReady() && (interstitial = adManager.getInterstitialAd()) != null) {
                    interstitial.showAd();
                }
                // The counter advances on each detail opening, whether or not the ad was shown or
                // enabled, so the cadence counts visits rather than impressions.
                adManager.interstitialCounter++;
            } else {
                adManager.interstitialCounter++;
            }
        } else {
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.statusBarDarkFont(isDarkFont);
            if (!isDarkFont || OSUtils.isMIUI6Later() || OSUtils.isFlymeOS4Later() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                immersionBar.statusBarAlpha(0.0f);
            } else {
                immersionBar.statusBarAlpha(0.2f);
            }
            immersionBar.navigationBarColorInt(ContextCompat.getColor(activity, R.color.navigation_color));
            immersionBar.keyboardMode(34);
            immersionBar.keyboardEnable(true);
            immersionBar.init();
            activity.setBottomNavEnabled(false);
        }
    }
}
