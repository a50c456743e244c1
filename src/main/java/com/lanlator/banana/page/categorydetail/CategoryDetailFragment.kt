/*
 * Shows a category's detail screen: a top bar titled from the navigation arguments, and a tab
 * strip tied to a pager whose pages receive the category code and content type. inflateBinding
 * builds the binding by hand, looking up each required child view and throwing if one is missing;
 * initView then wires the bar, pager and tabs.
 */
package com.lanlator.banana.page.categorydetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanlator.banana.R
import com.lanlator.base.view.CommonTopBar
import unnamed.CategoryDetailBinding
import unnamed.CategoryDetailFragmentArgs
import unnamed.CategoryDetailPagerAdapter
import unnamed.FragmentBaseLike
import unnamed.NavigationUtils
import unnamed.TabConfigStrategy

class CategoryDetailFragment : FragmentBaseLike<CategoryDetailBinding>() {

    private val navArgs by navArgs<CategoryDetailFragmentArgs>()

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): CategoryDetailBinding {
        val view = inflater.inflate(R.layout.fragment_category_detail, group, false)
        // id always holds the view being looked up, so a failure names the first missing one; if
        // tab_layout is absent, the error reports tab_layout.
        var id = R.id.pager
        val pager = ViewBindings.findChildViewById<ViewPager2>(view, id)
        if (pager != null) {
            id = R.id.tab_layout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
            if (tabLayout != null) {
                id = R.id.top_bar
                val topBar = ViewBindings.findChildViewById<CommonTopBar>(view, id)
                if (topBar != null) {
                    return CategoryDetailBinding(view as ConstraintLayout, pager, tabLayout, topBar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun hasBottomNav(): Boolean {
        return false
    }

    override fun initView() {
        applyStatusBarPadding(binding.topBar)
        // Back pops the back stack of the nav controller found for categoryDetailFragment; if none
        // is found, the safe call makes this do nothing.
        binding.topBar.backCallback = {
            NavigationUtils.findNavController(this, R.id.categoryDetailFragment)?.popBackStack()

        }
        binding.topBar.setTitle(navArgs.title)
        val code = navArgs.categoryCode
        val type = navArgs.contentType

        // 设置 ViewPager
        binding.pager.adapter = CategoryDetailPagerAdapter(this, code,type)
        // attach must come after the adapter is set, because the mediator throws without one; tab
        // labels come from TabConfigStrategy.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            TabConfigStrategy(this, 1)
        ).attach()
        // Keeps one page on each side of the current page created and attached.
        binding.pager.offscreenPageLimit = 1
    }


}
