/*
 * Shows a three-page introduction with a dot indicator, then sends the user to MainActivity once
 * it is finished or skipped. onCreate first reads the PrefKeys().isFirstOpen flag and leaves at
 * once when it is true. Otherwise it links a ViewPager2 of pages to a horizontal RecyclerView of
 * dots, and a page-change callback keeps the two in step. Both the next and skip buttons end in
 * completeOnboarding, which sets that flag so later launches take the early exit.
 */
package com.lanlator.banana.page.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ktx.immersionBar
import com.lanlator.banana.R
import com.lanlator.banana.databinding.ActivityOnboardingBinding
import com.lanlator.banana.page.main.MainActivity
import unnamed.DotAdapter
import unnamed.OnboardingPage
import unnamed.OnboardingPagerAdapter
import unnamed.PrefKeys

class OnboardingActivity : AppCompatActivity() {
    private val pages: List<OnboardingPage> by lazy {
        listOf(
            OnboardingPage(
                R.drawable.ic_onboarding_1,
                "Discover Thousands of MOD Apps",
                "Explore premium MOD apps and games completely free. No subscriptions, no limits."
            ),
            OnboardingPage(
                R.drawable.ic_onboarding_2,
                "Unlock Premium Features",
                "Get unlimited coins, gems, and exclusive features in your favorite games instantly."
            ),
            OnboardingPage(
                R.drawable.ic_onboarding_3,
                "Safe & Lightning Fast Downloads",
                "Every file is scanned for safety. Download at maximum speed and play right away."
            )
        )
    }

    lateinit var binding: ActivityOnboardingBinding
    lateinit var dotAdapter: DotAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning before the inflate leaves binding and dotAdapter uninitialized, so nothing
        // after finish() in this path may touch them.
        if (PrefKeys().isFirstOpen) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //setup status bar
        val darkFont = resources.getBoolean(R.bool.status_bar_dark_font)
        immersionBar {
            statusBarDarkFont(darkFont)
            navigationBarColor(R.color.navigation_color)
        }

        val adapter = OnboardingPagerAdapter(pages)
        binding.vpOnboarding.adapter = adapter

        // One dot per page, so dot index and page index line up, and the onPageSelected callback
        // below can pass the pager position straight to setSelected.
        dotAdapter = DotAdapter(pages.size)
        binding.rvDots.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDots.adapter = dotAdapter

        binding.vpOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dotAdapter.setSelected(position)
            }
        })

        binding.btnNext.setOnClickListener {
            val currentItem = binding.vpOnboarding.currentItem
            // With three pages, taps on pages 0 and 1 move forward one page. On page 2, 2 + 1 is
            // not below 3, so the tap completes onboarding instead.
            if (currentItem + 1 < pages.size) {
                binding.vpOnboarding.currentItem++
            } else {
                //finish onboarding
                completeOnboarding()
            }
        }

        binding.tvSkip.setOnClickListener {
            completeOnboarding()
        }
    }

    /**
     * The flag is written before MainActivity starts, so the check at the top of onCreate exits
     * early from then on. finish() removes this screen so back does not return to it.
     */
    fun completeOnboarding() {
        PrefKeys().isFirstOpen = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
