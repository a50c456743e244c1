/*
 * Runs the home tab: a search entry, a settings button, a banner ad and a list of recommendation
 * sections fed by the view model's homeData. requestHomeData marks the state Loading before it
 * asks for data, and the observer in fetchData switches between the progress, error and content
 * views by ApiResult state. Clicking a section header opens that app's detail page. Clicking a
 * section opens the ranking page or a category list, chosen by the section's desc text. Back
 * closes the whole activity, and the banner is destroyed with the fragment.
 */
package com.lanlator.banana.page.home

import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import com.applovin.mediation.ads.MaxAdView
import com.lanlator.banana.R
import com.lanlator.banana.page.home.adapter.HomeSectionAdapter
import unnamed.AdManager
import unnamed.ApiResult
import unnamed.AppGlobals
import unnamed.BottomTabContainer
import unnamed.logScreenView
import unnamed.FragmentBaseLike
import unnamed.FragmentHomeBinding
import unnamed.Navigation
import unnamed.ToastExt
import unnamed.findNavControllerSafely

class HomeFragment : FragmentBaseLike<FragmentHomeBinding>(), BottomTabContainer {

    /**
     * viewModels scopes the view model to this fragment, so homeData keeps its last result across
     * view re-creation.
     */
    val viewModel by viewModels<HomeViewModel>()
    /**
     * Must be set in initView before the observer in fetchData handles a Success, because that
     * handler submits to it.
     */
    private lateinit var sectionGridAdapter: HomeSectionAdapter
    @Inject
    lateinit var adManager: AdManager
    /**
     * Holds what showBanner returned so that onDestroy can hand it to destroyBanner. It stays null
     * if initView never ran.
     */
    private var adView: MaxAdView? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun requestHomeData() {
        // Show loading initially
        viewModel.homeData.value = ApiResult.Loading
        // Assigning value (not postValue) needs the main thread and delivers Loading to active
        // observers at once, before the request starts.
        viewModel.getAppHome()
    }

    override fun initView() {
        logScreenView("HomeFragment")
        applyStatusBarPadding(binding.clTopBar)
        binding.iSearch.etSearch.apply {
            // Without focus the field never raises the keyboard, so a tap only triggers the click
            // that opens search.
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener { findNavController().navigate(R.id.searchFragment) }
        }
        binding.ivSettings.setOnClickListener { findNavController().navigate(R.id.settingsFragment) }

        sectionGridAdapter = HomeSectionAdapter()
        binding.rvRecommends.apply {
            adapter = sectionGridAdapter
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
            // Keeps up to 20 off-screen section views before they are recycled.
            setItemViewCacheSize(20)
        }

        // Passes homeFragment as the page the detail screen was opened from.
        sectionGridAdapter.headerClickListener = { app ->
            Navigation.navigateToAppDetail(this, app.id, app.name, R.id.homeFragment)
        }
        // Tags match case-insensitively. For example, "hot" or "NEW" goes to the ranking page,
        // "EDITOR" to a list with code editor_choice, and "Games" to a list with an empty code.
        sectionGridAdapter.itemClickListener = { recommend ->
            val categoryName = recommend.desc
            val isHotTag = categoryName.equals("Hot", true) ||
                categoryName.equals("热门", true) ||
                categoryName.equals("New", true) ||
                categoryName.equals("新", true)
            val isEditorTag = categoryName.equals("Editor", true) || categoryName.equals("编辑", true)

            // Hot and new sections open the ranking page, all others a category list
            val bundle = when {
                isHotTag -> null
                isEditorTag -> bundleOf(
                    "title" to categoryName,
                    "categoryCode" to "editor_choice",
                    "contentType" to ""
                )
                else -> bundleOf(
                    "title" to categoryName,
                    "categoryCode" to "",
                    "contentType" to ""
                )
            }
            if (bundle != null) {
                // If findNavControllerSafely returns null, the ?. call skips navigation silently.
                findNavControllerSafely(R.id.homeFragment)?.navigate(R.id.categoryDetailFragment, bundle)
            } else {
                findNavControllerSafely(R.id.homeFragment)?.navigate(R.id.rankFragment)
            }
        }
        // Runs on every view creation, so a new banner is attached each time the view is rebuilt.
        adView = adManager.showBanner(requireContext(), binding.bannerAd)
        binding.btnRetry.setOnClickListener(HomeRetryClickListener(this))
        // A view made anew (back from another page) gets the last result again: the observer
        // registered once in fetchData would not see an unchanged value a second time.
        viewModel.homeData.value?.let { viewModel.homeData.value = it }
    }

    /**
     * The observer is bound to the fragment's own lifecycle, so it receives updates only while the
     * fragment is at least started.
     */
    override fun fetchData() {
        // Observe home recommendations data
        viewModel.homeData.observe(this) { resource ->
            when (resource) {
                is ApiResult.Loading -> {
                    // Show loading state
                    binding.pbLoading.visibility = View.VISIBLE
                    // Loading hides both the error panel and the content.
                    binding.llError.visibility = View.GONE
                    binding.nsvContent.visibility = View.GONE
                }
                is ApiResult.Success -> {
                    binding.pbLoading.visibility = View.GONE
                    binding.llError.visibility = View.GONE
                    binding.nsvContent.visibility = View.VISIBLE

                    val result = resource.data
                    // A Success with null data shows the content area but neither updates the list
                    // nor fades it.
                    if (result != null) {
                        val recommends = result.recommends
                        // A null or empty list keeps whatever sections the adapter already shows.
                        if (!recommends.isNullOrEmpty()) {
                            sectionGridAdapter.differ.submitList(recommends)
                        }

                        // Fade in the list, without animation when system animations are turned off
                        val root = binding.root
                        // The default is 300 ms. When the animator scale is 0, the duration
                        // becomes 0 and the alpha jumps straight to 1.
                        var duration = 300L
                        try {
                            // The default 1f applies when the setting is absent. Any exception is
                            // swallowed and leaves 300 ms.
                            if (Settings.Global.getFloat(
                                    root.context.contentResolver,
                                    Settings.Global.ANIMATOR_DURATION_SCALE,
                                    1f
                                ) == 0f
                            ) {
                                duration = 0L
                            }
                        } catch (_: Exception) {
                        }
                        // Resetting to 0 first makes every Success fade in, even when the list was
                        // already visible.
                        binding.rvRecommends.alpha = 0f
                        binding.rvRecommends.animate()
                            .alpha(1f)
                            .setDuration(duration)
                            .setStartDelay(0)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .start()
                    }
                }
                is ApiResult.Error -> {
                    // Show error state
                    binding.pbLoading.visibility = View.GONE
                    binding.llError.visibility = View.VISIBLE
                    binding.nsvContent.visibility = View.GONE
                    // The toast repeats whenever initView re-sends an Error that is still held.
                    ToastExt.middle(AppGlobals.getStringById(com.lanlator.base.R.string.common_network_error))
                }
            }
        }
    }

    override fun handleBack(): Boolean {
        // Closes the activity instead of popping the back stack. Returning true reports back as
        // handled.
        requireActivity().finish()
        return true
    }

    override fun onDestroy() {
        // The banner is released before super.onDestroy(). adView may be null here.
        adManager.destroyBanner(adView)
        super.onDestroy()
    }
}
