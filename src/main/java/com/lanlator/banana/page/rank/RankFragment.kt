/*
 * Shows three ranked lists as swipeable tabs under a header padded for the status bar. setupView
 * sets the pager adapter before attaching the TabLayoutMediator, because attach needs an adapter
 * on the ViewPager2 to build the tabs. Back presses go to the home destination of MainActivity.
 */
package com.lanlator.banana.page.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.lanlator.banana.databinding.FragmentRankBinding
import com.lanlator.banana.page.main.MainActivity
import unnamed.BottomTabContainer
import unnamed.logScreenView
import unnamed.FragmentBaseLike
import unnamed.RankPagerAdapter

class RankFragment : FragmentBaseLike<FragmentRankBinding>(), BottomTabContainer {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentRankBinding.inflate(inflater, container, false)
    }

    override fun setupView() {
        logScreenView("RankFragment")
        applyStatusBarPadding(binding.top)

        // Set up ViewPager2 with adapter
        binding.pager.adapter = RankPagerAdapter(this)

        // Connect TabLayout with ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = when (position) {
                // Any position past 2 falls back to the "Top" label.
                0 -> "Top"
                1 -> "New"
                2 -> "Hot"
                else -> "Top"
            }
        }.attach()

        // Set offscreen page limit
        binding.pager.offscreenPageLimit = 1
    }

    /**
     * The host is cast to MainActivity, so this fragment only works inside that activity, and this
     * method always returns true.
     */
    override fun onBackPressed(): Boolean {
        (requireActivity() as MainActivity).selectHomeDestination()
        return true
    }
}
