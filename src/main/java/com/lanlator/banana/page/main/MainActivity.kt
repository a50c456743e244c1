/*
 * Sets up the app's single-activity shell. Before creation it applies the chosen language and
 * theme; afterwards it ties a bottom navigation bar to the navigation host and shows that bar only
 * on destinations that are its own tabs. On creation it asks for the notification permission on
 * newer Android, sends the push token to the view model, and observes two view-model results: a
 * config whose community links go into preferences, and an update description turned into a
 * download whose behaviour depends on its download way. It then creates the rewarded ad and, when
 * preferences enable it, the interstitial ad, each reloading itself after being hidden.
 */
package com.lanlator.banana.page.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.azhon.appupdate.config.DownloadConfig
import com.azhon.appupdate.listener.DownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.lanlator.banana.R
import com.lanlator.banana.coroutine.ThreadUtil
import com.lanlator.banana.databinding.ActivityMainBinding
import com.lanlator.banana.language.getLanguageManager
import com.lanlator.banana.page.main.data.DownloadWay
import com.lanlator.banana.push.manager.pushService
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import com.lanlator.banana.push.manager.getToken
import unnamed.AdManager
import unnamed.AppGlobals.appContext
import unnamed.AppGlobals.mainActivity
import unnamed.BottomTabContainer
import unnamed.FileExt
import unnamed.Permissions
import unnamed.ThemedContext
import unnamed.ToastExt
import unnamed.nullIfBlank
import unnamed.openWebPage
import unnamed.setEnabledRecursive
import unnamed.ApiResult
import unnamed.FragmentBaseLike
import unnamed.NavigationBarListener
import unnamed.PrefKeys

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    companion object {
        const val defaultCode = 0
        /**
         * Posts the check to the main thread through ThreadUtil; the only matched code,
         * defaultCode (0), has an empty branch, and unmatched codes fall through the when with no
         * effect.
         */
        fun handleStatusCode(code: Int) {
            ThreadUtil.runOnMain {
                when (code) {
                    defaultCode -> {
                        // Nothing
                    }
                }
            }
        }
    }

    init {
        // Runs at construction, before onCreate inflates any view, so vector drawables referenced
        // from resources are already allowed when the layout loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Assigned in onCreate; selectHomeDestination, setBottomNavEnabled and the destination
     * listener all read it, so calling them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    private val viewModel by viewModels<MainViewModel>()
    /**
     * Lazy because the NavHostFragment only exists after setContentView inflates the layout; its
     * first use is in onCreate, after that call, and the cast throws if nav_host_fragment is not a
     * NavHostFragment.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
    /**
     * No value is set in this class, so a back press before any fragment assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentFragment: FragmentBaseLike<*>

    /**
     * Hilt fills this field during super.onCreate, which is why onCreate touches adManager only
     * after that call.
     */
    @Inject
    lateinit var adManager: AdManager

    override fun attachBaseContext(newBase: Context) {
        val languageSwitcher = getLanguageManager()
        // From API 24, the language manager's locale becomes the single entry of the locale list
        // and the process default, and a configuration context is built from it; below 24 the base
        // context is passed on unchanged, so the system locale stays in effect.
        val context = if (SDK_INT >= N) {
            val configuration = newBase.resources.configuration
            val localeList = LocaleList(languageSwitcher.locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            newBase.createConfigurationContext(configuration)
        } else {
            newBase
        }
        // The configuration handed to ThemedContext is the localized context's own, so the theme
        // wrapper and the locale agree.
        super.attachBaseContext(ThemedContext(context, context.resources.configuration, R.style.Theme_Banana))
    }

    fun selectHomeDestination() {
        // Looks the controller up again instead of using the lazy property; the result is the same
        // host's controller.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val homeMenuItem = binding.homeBottomNav.menu.findItem(R.id.homeFragment)
        // Navigates exactly as a tap on the home tab would, using the menu item's id as the
        // destination, which keeps the bar's selection and the back stack handled the way
        // NavigationUI handles tab taps.
        NavigationUI.onNavDestinationSelected(homeMenuItem, navController)
    }

    override fun onBackPressed() {
        // The fragment gets the first chance; only when it reports the press unhandled does the
        // default behaviour run, such as popping the back stack or finishing.
        val backHandled = currentFragment.handleBackPressed()
        if (!backHandled) {
            super.onBackPressed()
        }
    }

    fun setBottomNavEnabled(enable: Boolean) {
        // Applied recursively so the item views inside the bar stop taking taps as well, not just
        // the bar container.
        binding.homeBottomNav.setEnabledRecursive(enable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, as the splash-screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Published globally before the ad setup below, which reads mainActivity back through a
        // null check, so those blocks do run here.
        mainActivity = this
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tab taps navigate to the destination with the item's id, and the checked item follows
        // later navigation.
        binding.homeBottomNav.setupWithNavController(navController)

        // get token
        pushService.value.getToken { token ->
            viewModel.userUpdate(token)
        }

        // For example, a destination whose id equals a menu item's id keeps the bar and divider
        // visible and enabled; any other destination hides both with GONE and disables the bar.
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?,
            ) {
                // The tabs are the bar's own items. Decided by id: the destination's fragment is
                // not created yet when this runs (it makes itself currentFragment when it is).
                val isMainPage = binding.homeBottomNav.menu.findItem(destination.id) != null
                setBottomNavEnabled(isMainPage)
                binding.homeBottomNav.visibility = if (isMainPage) View.VISIBLE else View.GONE
                binding.navDivider.visibility = if (isMainPage) View.VISIBLE else View.GONE
            }
        })
        // Bars' colours, the tabs' enabling and the detail page's interstitial, by destination id.
        navController.addOnDestinationChangedListener(NavigationBarListener(this))

        // check permission
        if (SDK_INT >= TIRAMISU) {
            // The callback is empty, so a refusal changes nothing here. Below API 33 no request is
            // made, because notifications need no runtime permission there.
            Permissions.request(Manifest.permission.POST_NOTIFICATIONS) { }
        }

        // store community links from config
        viewModel.configResult.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Only a Success with non-null data writes the links; Loading and Error leave
                    // the stored values untouched.
                    val data = result.data
                    data?.let {
                        PrefKeys().discordUrl = it.discordUrl
                        PrefKeys().telegramUrl = it.telegramUrl
                    }
                }
                is ApiResult.Loading -> {
                }
                is ApiResult.Error -> {
                }
            }
        }

        // check update
        viewModel.updateResult.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    data?.let { config ->
                        val downloadConfig = DownloadConfig().apply {
                            this.application = this@MainActivity.application
                            this.activityName = MainActivity::class.java.name
                            this.apkUrl = ""
                            this.apkName = ""
                            this.versionCode = Int.MIN_VALUE
                            this.apkVersionName = ""
                            this.apkCachePath = application.externalCacheDir?.path
                            this.smallIconRes = -1
                            this.apkDescription = ""
                            this.apkSize = ""
                            this.apkMD5 = ""
                            this.ignoreList = mutableListOf()
                            this.showNotification = true
                            this.showDialog = true
                            this.dialogEnabled = true
                            this.notifyId = 1011
                            this.dialogImageRes = -1
                            this.themeColor = -1
                            this.themeTextColor = -1
                            this.themeColorLight = -1
                        }.apply {
                            this.apkUrl = config.url
                            // For an app name "X", the downloaded file is named "X.apk".
                            this.apkName = this@MainActivity.getString(R.string.app_name) + ".apk"
                            this.smallIconRes = R.mipmap.ic_launcher
                            this.versionCode = config.versionCode
                            this.dialogImageRes = R.drawable.svg_upgrade
                            this.apkVersionName = config.versionName
                            this.apkSize = config.apkSize
                            this.apkDescription = config.description
                            this.forceUpdate = config.isForceUpgrade
                            this.themeColor = ContextCompat.getColor(appContext, R.color.main)
                            this.themeColorLight = ContextCompat.getColor(appContext, R.color.main_light)
                        }
                        // WEBSITE and TELEGRAM turn the library notification off and attach a
                        // listener whose start opens an external page; SELF keeps the notification
                        // and dialog on. Any other value keeps the baseline settings and attaches
                        // no listener.
                        val downloadWay = config.downloadWay
                        when (downloadWay) {
                            DownloadWay.WEBSITE.type -> {
                                downloadConfig.apply {
                                    this.showNotification = false
                                    this.apkMD5 = config.md5
                                    this.listener = object : DownloadListener {
                                        override fun error(msg: String?) {
                                            ToastExt.middle("Update failed")
                                        }

                                        override fun downloading(max: Int, progress: Int) {
                                        }

                                        override fun done(apk: File?) {
                                            // A finished file is handed to FileExt.open through a
                                            // file Uri.
                                            FileExt.open(Uri.fromFile(apk))
                                        }

                                        override fun start() {
                                            // Starting opens the server-supplied url in the
                                            // browser.
                                            openWebPage(config.url)
                                        }

                                        override fun cancel() {
                                        }
                                    }
                                }
                            }
                            DownloadWay.TELEGRAM.type -> {
                                downloadConfig.apply {
                                    this.showNotification = false
                                    this.apkMD5 = config.md5
                                    this.listener = object : DownloadListener {
                                        override fun error(msg: String?) {
                                            ToastExt.middle("Update failed")
                                        }

                                        override fun downloading(max: Int, progress: Int) {
                                        }

                                        override fun done(apk: File?) {
                                            FileExt.open(Uri.fromFile(apk))
                                        }

                                        override fun start() {
                                            // Opens whatever telegramUrl holds at this moment; the
                                            // config observer above is the only writer here and
                                            // nothing orders it before this callback, so a blank
                                            // value makes start open nothing.
                                            PrefKeys().telegramUrl.nullIfBlank()?.let {
                                                openWebPage(it)
                                            }
                                        }

                                        override fun cancel() {
                                        }
                                    }
                                }
                            }
                            DownloadWay.SELF.type -> {
                                downloadConfig.apply {
                                    this.showNotification = true
                                    this.apkMD5 = config.md5
                                        this.showDialog = true
                                }
                            }
                        }
                        // Whatever the branch chose, download() starts the flow with that
                        // configuration.
                        val manager: DownloadManager = UpdateManagerFactory.create(downloadConfig)
                        manager.download()
                    }
                }
                is ApiResult.Loading -> {
                }
                is ApiResult.Error -> {
                }
            }
        }

        // Both requests are made after the observers above are attached, so their results reach
        // those observers.
        viewModel.getConfig()
        viewModel.getUpdate()

        // reward ad
        val rewardedAdUnitId = getString(R.string.max_reward)
        mainActivity?.let {
            // The instance is stored on adManager so other code can show it; it is created with
            // the activity just published in mainActivity.
            adManager.rewardedAd = MaxRewardedAd.getInstance(rewardedAdUnitId, it)
            adManager.rewardedAd?.run {
                setListener(object : MaxRewardedAdListener {
                    override fun onAdDisplayed(ad: MaxAd) {
                        Log.d("RewardedAd", "Displayed")
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        Log.d("RewardedAd", "DisplayFailed, Code: ${error.code}, Message: ${error.message}")
                    }

                    override fun onAdClicked(ad: MaxAd) {
                        Log.d("RewardedAd", "Clicked")
                    }

                    override fun onAdHidden(ad: MaxAd) {
                        Log.d("RewardedAd", "Hidden")
                        // Reloading after each hide means a new ad is already loading before the
                        // next show.
                        adManager.rewardedAd?.loadAd()
                    }

                    override fun onAdLoaded(ad: MaxAd) {
                        Log.d("RewardedAd", "Loaded")
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        Log.d("RewardedAd", "LoadFailed, Code: ${error.code}, Message: ${error.message}")
                    }

                    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                        // The reward amount goes to adManager.onReward; the other callbacks only
                        // log.
                        adManager.onReward(reward.amount)
                    }
                })
            }
            // The first load starts right away, so an ad can be ready before any show.
            adManager.rewardedAd?.loadAd()
        }

        // interstitial ad
        if (adManager.adConfig.prefs.getBoolean("ad_interstitial_enabled")) {
            val interstitialAdUnitId = getString(R.string.max_interstitial)
            mainActivity?.let {
                adManager.interstitialAd = MaxInterstitialAd(interstitialAdUnitId, it)
                adManager.interstitialAd?.run {
                    setListener(object : MaxAdListener {
                        override fun onAdLoaded(ad: MaxAd) {
                            Log.d("InterstitialAd", "Loaded")
                        }

                        override fun onAdLoadFailed(adUnitId: String?, error: MaxError) {
                            Log.d("InterstitialAd", "LoadFailed, Code: ${error.code}, Message: ${error.message}")
                        }

                        override fun onAdDisplayed(ad: MaxAd) {
                            Log.d("InterstitialAd", "Displayed")
                        }

                        override fun onAdClicked(ad: MaxAd) {
                            Log.d("InterstitialAd", "Clicked")
                        }

                        override fun onAdHidden(ad: MaxAd) {
                            Log.d("InterstitialAd", "Hidden")
                            // As with the rewarded ad, hiding triggers the next load so one is
                            // ready for the next show.
                            adManager.interstitialAd?.loadAd()
                        }

                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            Log.d("InterstitialAd", "DisplayFailed, Code: ${error.code}, Message: ${error.message}")
                        }
                    })
                }
                adManager.interstitialAd?.loadAd()
            }
        }
    }
}
