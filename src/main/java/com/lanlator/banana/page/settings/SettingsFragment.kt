/*
 * Builds the settings screen: it logs the view, pads and titles the top bar, and shows the
 * installed version name. Rows open the stored community links, the language page, or legal pages
 * in the web view. Every navigation goes through findNavControllerSafely with this screen's id,
 * and a null result means no action. A tap counter kept inside the version row's listener switches
 * developer mode after a fast burst of taps.
 */
package com.lanlator.banana.page.settings

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import com.lanlator.banana.R
import com.lanlator.banana.databinding.FragmentSettingsBinding
import unnamed.AppGlobals
import unnamed.DevModePrefs
import unnamed.logScreenView
import unnamed.FragmentBaseLike
import unnamed.PrefKeys
import unnamed.ToastExt
import unnamed.WebViewFragmentArgs
import unnamed.nullIfBlank
import unnamed.findNavControllerSafely
import unnamed.openWebPage

class SettingsFragment : FragmentBaseLike<FragmentSettingsBinding>() {
    override val isBackHandled: Boolean
        get() = false

    /**
     * Inflates without attaching to the container and binds the result, leaving attachment to the
     * fragment framework.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSettingsBinding = FragmentSettingsBinding.bind(
        inflater.inflate(
            R.layout.fragment_settings,
            container,
            false
        )
    )

    override fun initView() {
        logScreenView("SettingsFragment")

        applyStatusBarPadding(binding.topBar)
        // The title the layout's top_bar_title attribute gave, which aapt1 cannot package here.
        binding.topBar.setTitle(com.lanlator.base.R.string.common_settings)
        binding.topBar.backCallback = {
            findNavControllerSafely(R.id.settingsFragment)?.popBackStack()
        }

        // Flags 0 asks only for basic package info. versionName can be null, and a null shows as
        // empty text.
        val packageInfo = AppGlobals.appContext.packageManager
            .getPackageInfo(AppGlobals.appContext.packageName, 0)
        binding.tvVersionContent.text = packageInfo.versionName

        binding.clDiscord.setOnClickListener {
            // The Discord and Telegram links are the ones the config fetch stored; none stored, no action.
            PrefKeys().discordUrl.nullIfBlank()?.let { requireActivity().openWebPage(it) }
        }
        binding.clTelegram.setOnClickListener {
            PrefKeys().telegramUrl.nullIfBlank()?.let { requireActivity().openWebPage(it) }
        }
        binding.clLanguage.setOnClickListener {
            findNavControllerSafely(R.id.settingsFragment)?.navigate(R.id.languageFragment)
        }
        binding.clPrivacyPolicy.setOnClickListener {
            // Both legal links come from string resources and open in the app's web view page.
            val url = requireContext().getString(R.string.privacy_policy_link)
            findNavControllerSafely(R.id.settingsFragment)?.navigate(R.id.webViewFragment, WebViewFragmentArgs(url).toBundle())
        }
        binding.clTermsOfService.setOnClickListener {
            val url = requireContext().getString(R.string.terms_of_service_link)
            findNavControllerSafely(R.id.settingsFragment)?.navigate(R.id.webViewFragment, WebViewFragmentArgs(url).toBundle())
        }
        binding.clVersion.setOnClickListener(object : OnClickListener {
            // These counters live in this anonymous listener, so they persist only as long as the
            // listener set in this initView call.
            private var times = 0
            private var timeOfBegin = 0L
            private var timeOfLastClick = 0L
            override fun onClick(v: View?) {
                if (timeOfLastClick != 0L) {
                    if (System.currentTimeMillis() - timeOfLastClick < 500L) {
                        times++
                        timeOfLastClick = System.currentTimeMillis()
                    } else {
                        // A tap that comes 500 ms or more after the previous one starts a new run
                        // but counts as zero. After that first run, eleven quick taps are needed
                        // to reach ten.
                        times = 0
                        timeOfBegin = System.currentTimeMillis()
                        timeOfLastClick = System.currentTimeMillis()
                    }
                } else {
                    times++
                    timeOfBegin = System.currentTimeMillis()
                    timeOfLastClick = System.currentTimeMillis()
                }
                // Reaching ten resets the counter, but the mode flips only if the run began less
                // than 1000 ms ago. For example, taps every 90 ms reach ten at 810 ms and flip it,
                // while taps every 120 ms reach ten at 1080 ms and only reset.
                if (times >= 10) { // 点击 10 次
                    times = 0
                    if (System.currentTimeMillis() - timeOfBegin < 1000L) {
                        // The toast shows the value the flag is about to take, read before the
                        // flip on the next line.
                        ToastExt.middle("开发者模式切换为 ${!DevModePrefs().devMode}")
                        DevModePrefs().devMode = !DevModePrefs().devMode
                    }
                }
            }
        })
    }
}
