/*
 * Sets up process-wide services when the application starts. onCreate hands off to initApp, which
 * first runs the superclass onCreate so Hilt is ready, then looks up the current process name.
 * Only when that name equals the package name does it publish AppGlobals, register the context
 * initializer, apply the saved language and set up refresh headers and footers. Push config, the
 * notification channel, Aria, Remote Config and the AppLovin SDK are set up in every process. The
 * chosen locale lives in the language manager, and onConfigurationChanged applies it again.
 */
package com.lanlator.banana

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDex
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.arialyy.aria.core.Aria
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.lanlator.base.utils.ActivityLifecycleTracker
import com.lanlator.banana.language.getLanguageManager
import com.lanlator.banana.push.manager.pushService
import com.lanlator.banana.stat.standard.FirebaseStandardStatEventKt.firebaseAnalytics
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import unnamed.AppGlobals
import unnamed.CallbackAdapter
import unnamed.ContextInitializer
import unnamed.InitGuard
import unnamed.InitializerRegistry
import unnamed.LanguageOptions
import unnamed.LanguagePrefs
import unnamed.NotificationChannelHelper
import unnamed.OreoCompat
import unnamed.ProcessNameCache
import unnamed.PushDataTracker
import unnamed.RefreshCreatorFactory
import unnamed.SingletonComponentImpl

@HiltAndroidApp
open class App : Hilt_App() {

    companion object {
        /**
         * Index passed to the header factory; the footer factory gets 1.
         */
        const val defaultIndex: Int = 0
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can be loaded during startup.
        MultiDex.install(this)
        android.support.multidex.MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val manager = getLanguageManager()
        // Applies the manager's current locale again after a system configuration change.
        manager.setLocale(manager.locale)
    }

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/lanlator/banana/App;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        // super.onCreate is called inside initApp rather than here, so appClassOnCreateBefore runs
        // before the superclass onCreate.
        initApp()
    }

    private fun initApp() {
        // Must come first: the Hilt component it prepares is read through EntryPoints further
        // down.
        super.onCreate()

        // Scans the running processes for one whose pid matches this one; the result stays null if
        // none matches.
        val processName: String? = run {
            var packageName: String? = null
            val myPid: Int = Process.myPid()
            val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val iterator: Iterator<RunningAppProcessInfo> = manager.runningAppProcesses.iterator()

            while (iterator.hasNext()) {
                val process = iterator.next()
                if (process.pid == myPid) {
                    packageName = process.processName
                    break
                }
            }

            packageName
        }

        // The case is ignored when comparing with the package name; a secondary process such as
        // "pkg:remote" does not match and skips this whole block.
        if (!TextUtils.isEmpty(processName) && processName.equals(packageName, true)) {
            AppGlobals.appContext = this
            AppGlobals.application = this

            registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

            // getAndSet makes this block run at most once per process; the registry then throws if
            // an initializer is already in place.
            if (!InitGuard.initialized.getAndSet(true)) {
                val initializer = ContextInitializer(this)
                if (InitializerRegistry.initialized.get()) {
                    throw IllegalStateException("Already initialized")
                }
                // compareAndSet succeeds only while the slot is still null.
                if (!InitializerRegistry.initializer.compareAndSet(null, initializer)) {
                    throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
                }
            }

            // firebase
            firebaseAnalytics.value.setAnalyticsCollectionEnabled(true)

            // 语言初始化
            val languageManager = getLanguageManager()
            // Filled from the saved preferences, then from the default, then checked against the
            // supported list.
            var systemLocale: Locale? = null

            // Resolve and cache the current process name once
            if (TextUtils.isEmpty(ProcessNameCache.processName)) {
                // Double-checked locking: the outer check avoids taking the lock, and the inner
                // one stops a second thread from resolving the name again. If both lookups fail,
                // the cache stays empty and a later call tries again.
                synchronized(ProcessNameCache::class.java) {
                    if (TextUtils.isEmpty(ProcessNameCache.processName)) {
                        val pid = Process.myPid()
                        var name: String? = ProcessNameCache.readProcessName(pid)
                        if (TextUtils.isEmpty(name)) {
                            val runningAppProcesses: List<RunningAppProcessInfo>? = try {
                                (AppGlobals.getSystemServiceByName("activity") as ActivityManager?)?.runningAppProcesses
                            } catch (e: Throwable) {
                                // Any failure while querying ActivityManager just leaves the name
                                // to be found as null.
                                null
                            }
                            name = runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
                        }
                        ProcessNameCache.processName = name
                    }
                }
            }

            // Processes with ":" in their name are not the UI process
            val cachedName = ProcessNameCache.processName
            // A null name also counts as a non-UI process and takes the else branch.
            if (cachedName != null && !cachedName.contains(":")) {
                val prefs: LanguagePrefs = LanguagePrefs()
                var language: String? = prefs.language
                if (language == null) {
                    language = ""
                }

                // An empty language means no saved choice. For example, language "pt" with a null
                // country and variant becomes Locale("pt", "", "").
                if (language.length != 0) {
                    var country: String? = prefs.country
                    if (country == null) {
                        country = ""
                    }

                    var variant: String? = prefs.variant
                    if (variant == null) {
                        variant = ""
                    }

                    systemLocale = Locale(language, country, variant)
                }

                if (systemLocale == null) {
                    // Used when nothing was saved.
                    systemLocale = LanguageOptions.defaultLocale
                }

                Log.d("tag_language", "init, locale:$systemLocale")

                // A saved locale outside supportedLocales, for example from an older list, is
                // replaced by the default.
                if (!LanguageOptions.supportedLocales.contains(systemLocale)) {
                    systemLocale = LanguageOptions.defaultLocale
                }

                languageManager.setLocale((systemLocale)!!)
            } else {
                Log.i("tag_language", "init, is not ui process")
            }

            // 设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                RefreshCreatorFactory(defaultIndex)
            )
            // 设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator(
                RefreshCreatorFactory(1)
            )

            // 刷新/加载 框架配置
            ClassicsFooter.REFRESH_FOOTER_PULLING = getString(com.lanlator.base.R.string.footer_pulling)
            ClassicsFooter.REFRESH_FOOTER_RELEASE = getString(com.lanlator.base.R.string.footer_release)
            ClassicsFooter.REFRESH_FOOTER_LOADING = getString(com.lanlator.base.R.string.footer_loading)
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(com.lanlator.base.R.string.footer_refreshing)
            ClassicsFooter.REFRESH_FOOTER_FINISH = getString(com.lanlator.base.R.string.footer_finish)
            ClassicsFooter.REFRESH_FOOTER_FAILED = getString(com.lanlator.base.R.string.footer_failed)
            ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(com.lanlator.base.R.string.footer_nothing)
        }

        // push
        pushService.value.pushConfig = PushDataTracker(17)

        // The channel id is the same localized string as its visible name.
        val channelName = getString(R.string.channel_event)
        val channelId = channelName
        // NotificationChannel exists only from API 26 (Oreo).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            OreoCompat.init()
            val channel: NotificationChannel =
                NotificationChannelHelper.createChannel(channelId, channelName)
            channel.setDescription(channelName)
            NotificationChannelHelper.configure(channel)
            val manager = AppGlobals.getSystemServiceByName("notification") as NotificationManager?
            if (manager != null) {
                manager.createNotificationChannel(channel)
            }
        }

        Aria.init(this)

        // Relies on the Hilt component prepared by super.onCreate; the cast gives access to
        // adConfigProvider.
        val config = (EntryPoints.get(this, EntryPoint::class.java)
                as SingletonComponentImpl).adConfigProvider.get()

        // A minimum fetch interval of 3600 s means fetches within an hour of the last one reuse
        // the cached values.
        val fbConfig: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
        config.remoteConfig.setConfigSettingsAsync(fbConfig)
        config.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Settings and XML defaults are set first, so values read before the fetch completes fall
        // back to the defaults.
        config.remoteConfig.fetchAndActivate()

        // The mediation provider and muting are set before initializeSdk is called.
        AppLovinSdk.getInstance(this)
            .setMediationProvider("max")
        AppLovinSdk.getInstance(this).getSettings()
            .setMuted(true)

        // The callback adapter receives the ad config, so it can use it once the SDK reports that
        // it is ready.
        AppLovinSdk.initializeSdk(
            this, CallbackAdapter(
                0, this,
                config
            )
        )

        // The privacy flags are set right after initializeSdk is called.
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, this)
        AppLovinPrivacySettings.setHasUserConsent(true, this)
        AppLovinPrivacySettings.setDoNotSell(true, this)

        AppLovinSdk.getInstance(this).getSettings()
            .setVerboseLogging(false)
    }

    /**
     * Used as the key for EntryPoints.get in initApp.
     */
    interface EntryPoint

    interface GeneratedInjector
}
