/*
 * Lists search results in a RecyclerView inside a SmartRefreshLayout, with a banner ad. initView
 * sets up the search field, adapter, listeners and banner, then re-sends the view model's last
 * result. fetchData observes that result, feeds apps to the adapter's differ, and closes any
 * pull-to-refresh or load-more in progress as success, failure or end of data. The observer uses
 * searchAdapter, so initView must have set it before a value arrives. The banner created in
 * initView is released in onDestroy.
 */
package com.lanlator.banana.page.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.mediation.ads.MaxAdView
import com.lanlator.banana.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import javax.inject.Inject
import unnamed.AdManager
import unnamed.ApiResult
import unnamed.AppGlobals
import unnamed.logScreenView
import unnamed.FragmentBaseLike
import unnamed.KeyboardRunnable
import unnamed.Navigation
import unnamed.SearchAdapter
import unnamed.SearchBinding
import unnamed.SearchClickListener
import unnamed.SearchRefreshListener
import unnamed.SearchTextWatcher
import unnamed.ToastExt

class SearchFragment : FragmentBaseLike<SearchBinding>() {
    lateinit var searchAdapter: SearchAdapter
    var adView: MaxAdView? = null
    /**
     * viewModels scopes the view model to this fragment, not to its view, so results outlive a
     * view that is destroyed and created again.
     */
    val viewModel by viewModels<SearchViewModel>()
    @Inject
    lateinit var adManager: AdManager
    override fun fetchData() {
        viewModel.results.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    // result.data may be null, and then nothing below runs, so a refresh or
                    // load-more in progress is left open.
                    val appListResult = result.data
                    appListResult?.let { data ->
                        searchAdapter.differ.submitList(data.apps ?: emptyList())
                        if (binding.smartRefreshLayout.isRefreshing) {
                            binding.smartRefreshLayout.finishRefresh()
                        }
                        if (binding.smartRefreshLayout.state == RefreshState.None) {
                            // 状态为 None 时，通过 post 延后调用 finishRefresh()
                            binding.smartRefreshLayout.post {
                                binding.smartRefreshLayout.finishRefresh()
                            }
                        }
                        if (binding.smartRefreshLayout.isLoading) {
                            // has says whether more pages exist: true ends this load-more and
                            // keeps it enabled, while false shows the no-more-data state and stops
                            // further load-more.
                            if (data.has) {
                                binding.smartRefreshLayout.finishLoadMore(true)
                            } else {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }

                is ApiResult.Loading -> {
                }

                is ApiResult.Error -> {
                    // Each indicator is closed as failed only if it is active, while the toast
                    // shows on every error.
                    if (binding.smartRefreshLayout.isRefreshing) {
                        binding.smartRefreshLayout.finishRefresh(false)
                    }
                    if (binding.smartRefreshLayout.isLoading) {
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                    ToastExt.middle(AppGlobals.getStringById(com.lanlator.base.R.string.common_network_error))
                }
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): SearchBinding {
        return SearchBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        logScreenView(this::class.java.simpleName)
        applyStatusBarPadding(binding.clTopPane)
        // The back button and the search button share SearchClickListener, built with 0 here and 1
        // for the search button.
        binding.ivBack.setOnClickListener(SearchClickListener(this, 0))

        binding.iSearch.etSearch.apply {
            isFocusable = true                 // 强制可获取焦点
            isFocusableInTouchMode = true      // 触屏时可聚焦
            // requestFocus returns false if the field cannot take focus, and then the runnable is
            // never posted.
            if (this.requestFocus()) {
                this.postDelayed(KeyboardRunnable(this, 1), 300)
            }
        }

        searchAdapter = SearchAdapter()
        binding.rv.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The keyboard is hidden from the search field's window before navigating to the detail
        // page, with this fragment's id passed as refId.
        searchAdapter.onItemClick = { position, item ->
            val currentFocusView = binding.iSearch.etSearch
            currentFocusView?.let{
                val imm = it.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            Navigation.navigateToAppDetail(this, item.id, item.name, refId = R.id.searchFragment)
        }

        binding.iSearch.etSearch.addTextChangedListener(SearchTextWatcher(this, 0))
        binding.iSearch.btnSearch.setOnClickListener(SearchClickListener(this, 1))
        // Refresh and load-more each get their own SearchRefreshListener instance.
        binding.smartRefreshLayout.setOnRefreshListener(SearchRefreshListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(SearchRefreshListener(this))
        binding.rv.setHasFixedSize(true)

        val context = requireContext()
        // adView is kept so that onDestroy can pass it to destroyBanner.
        adView = adManager.showBanner(context, binding.bannerAd)
        // A view made anew (back from the detail page) gets the last result again: the observer
        // registered once in fetchData would not see an unchanged value a second time.
        viewModel.results.value?.let { viewModel.results.value = it }
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    /**
     * The banner is destroyed together with the fragment, not with its view, before the base class
     * cleanup runs.
     */
    override fun onDestroy() {
        adManager.destroyBanner(adView)
        super.onDestroy()
    }
}
