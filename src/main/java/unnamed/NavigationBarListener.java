package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.gyf.immersionbar.OSUtils;
import com.lanlator.banana.R;
import com.lanlator.banana.page.main.MainActivity;

/**
 * On each navigation change, styles the system bars and enables or disables the bottom navigation.
 */
public final class NavigationBarListener
implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationBarListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        int n = MainActivity.defaultCode;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        boolean isDarkFont = mainActivity.getResources().getBoolean(R.bool.status_bar_dark_font);
        int currentId = destination.getId();
        // The four top-level tabs keep the bottom navigation enabled; all other destinations
        // disable it.
        if (currentId == R.id.homeFragment || currentId == R.id.rankFragment || currentId == R.id.downloadFragment || currentId == R.id.categoryFragment) {
            com.gyf.immersionbar.c immersionBar = ImmersionBarProvider.INSTANCE.with(mainActivity);
            Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
            immersionBar.l.darkFont = isDarkFont;
            // A dark status-bar font only stays readable on MIUI 6+, Flyme 4+ or API 23+, so
            // elsewhere the bar gets 0.2 alpha to keep text visible.
            if (!isDarkFont || OSUtils.isMIUI6Later() || OSUtils.isFlymeOS4Later() || Build.VERSION.SDK_INT >= 23) {
                immersionBar.l.getClass();
                StatusBarConfig barParams = immersionBar.l;
                barParams.getClass();
                barParams.alpha = 0.0f;
            } else {
                immersionBar.l.alpha = 0.2f;
            }
            immersionBar.l.getClass();
            int n2 = ContextCompat.getColor(immersionBar.a, R.color.navigation_color);
            StatusBarConfig barParams = immersionBar.l;
            barParams.navigationColor = n2;
            barParams.navigationColorSet = true;
            // The same navigation color and mode are applied on every branch, so change all three
            // together.
            barParams.navigationMode = 34;
            immersionBar.r = true;
            // Applies all settings at once; changes to the fields made after this call do not take
            // effect.
            immersionBar.d();
            mainActivity.setBottomNavEnabled(true);
            MainBinding binding = mainActivity.binding;
            // Binding is set during activity setup; reaching this point without it is a
            // programming error.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int n3 = R.color.navigation_color;
            Drawable drawable = ContextCompat.getDrawable(AppGlobals.getAppContext(), n3);
            binding.bottomNavigation.setBackground(drawable);
        } else if (currentId == R.id.appDetailFragment) {
            com.gyf.immersionbar.c immersionBar = ImmersionBarProvider.INSTANCE.with(mainActivity);
            Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
            immersionBar.l.darkFont = isDarkFont;
            if (!isDarkFont || OSUtils.isMIUI6Later() || OSUtils.isFlymeOS4Later() || Build.VERSION.SDK_INT >= 23) {
                immersionBar.l.getClass();
                StatusBarConfig barParams = immersionBar.l;
                barParams.getClass();
                barParams.alpha = 0.0f;
            } else {
                immersionBar.l.alpha = 0.2f;
            }
            immersionBar.l.getClass();
            int n4 = ContextCompat.getColor(immersionBar.a, R.color.navigation_color);
            StatusBarConfig barParams = immersionBar.l;
            barParams.navigationColor = n4;
            barParams.navigationColorSet = true;
            barParams.navigationMode = 34;
            immersionBar.r = true;
            immersionBar.d();
            mainActivity.setBottomNavEnabled(false);
            AdManager adManager = mainActivity.adManager;
            if (adManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                throw null;
            }
            AdConfig adConfig = adManager.config;
            // The counter goes up on every detail opening, shown or not, so the frequency counts
            // openings rather than impressions.
            if (adConfig.remoteConfig.getBoolean("ad_interstitial_enabled")) {
                MaxInterstitialAd interstitial;
                // Shows the interstitial on every n-th opening, n defaulting to 3.
                long l = adConfig.remoteConfig.getLong("ad_interstitial_frequency");
                // A zero value, which also covers an unset key, falls back to 3; negatives are
                // clamped to 1, which shows an ad every time. With 3, counter values 0, 3, 6
                // trigger.
                int frequency = (int)(l == 0L ? (long)3 : l);
                if (frequency < 1) {
                    frequency = 1;
                }
                // The ad is shown only when it is already loaded; a missed turn is not carried
                // over.
                if (adManager.interstitialCounter % frequency == 0 && (interstitial = adManager.interstitialAd) != null && interstitial.isReady() && (interstitial = adManager.interstitialAd) != null) {
                    interstitial.showAd();
                }
                adManager.interstitialCounter++;
            } else {
                adManager.interstitialCounter++;
            }
        } else {
            com.gyf.immersionbar.c immersionBar = ImmersionBarProvider.INSTANCE.with(mainActivity);
            Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
            immersionBar.l.darkFont = isDarkFont;
            if (!isDarkFont || OSUtils.isMIUI6Later() || OSUtils.isFlymeOS4Later() || Build.VERSION.SDK_INT >= 23) {
                immersionBar.l.getClass();
                StatusBarConfig barParams = immersionBar.l;
                barParams.getClass();
                barParams.alpha = 0.0f;
            } else {
                immersionBar.l.alpha = 0.2f;
            }
            immersionBar.l.getClass();
            int n6 = ContextCompat.getColor(immersionBar.a, R.color.navigation_color);
            StatusBarConfig barParams = immersionBar.l;
            barParams.navigationColor = n6;
            barParams.navigationColorSet = true;
            barParams.navigationMode = 34;
            immersionBar.r = true;
            immersionBar.d();
            mainActivity.setBottomNavEnabled(false);
        }
    }
}
