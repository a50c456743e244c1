/*
 * Shows ads only when boolean flags in adConfig.remoteConfig allow it. A banner goes into a
 * caller-supplied FrameLayout only when "ad_banner_enabled" is true. Rewarded readiness needs both
 * "ad_rewarded_enabled" and a ready rewardedAd. A reward amount reaches whoever set callback, and
 * a banner returned by showBanner should later be passed to destroyBanner.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout

import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.lanlator.banana.R

import kotlin.jvm.internal.Lambda

class AdManager(val adConfig: AdConfig) {
    
    var interstitialAd: MaxInterstitialAd? = null
    var rewardedAd: MaxRewardedAd? = null
    @JvmField var interstitialCounter = 0
    var retryAttempt = 0
    var retryDelay = 0.0
    var lastRetryDelay = 0.0
    var callback: Lambda<*>? = null
    val mainHandler = Handler(Looper.getMainLooper())

    fun showBanner(context: Context, layout: FrameLayout): MaxAdView? {
        if (!adConfig.remoteConfig.getBoolean("ad_banner_enabled")) {
            layout.setVisible(false)
            return null
        }
        layout.setVisible(true)
        // Clearing the container first means repeated calls leave a single banner instead of
        // stacking views.
        layout.removeAllViews()
        val banner = MaxAdView(context.getString(R.string.max_banner), context)
        val height = context.resources.getDimensionPixelSize(R.dimen.banner_height)
        banner.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        layout.addView(banner)
        banner.loadAd()
        return banner
    }

    fun isRewardedReady(): Boolean {
        // A null rewardedAd makes the safe call yield null, and null == true is false, so a
        // missing ad counts as not ready.
        return adConfig.remoteConfig.getBoolean("ad_rewarded_enabled") && rewardedAd?.isReady == true
    }

    @Suppress("UNCHECKED_CAST")
    fun onReward(amount: Int) {
        // Hands the granted amount to the callback waiting for the reward, if one is set.
        (callback as? (Int) -> Unit)?.invoke(amount)
    }

    fun destroyBanner(view: MaxAdView?) {
        view?.destroy()
    }
}
