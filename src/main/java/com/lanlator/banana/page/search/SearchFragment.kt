package com.lanlator.banana.page.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.mediation.ads.MaxAdView
import com.lanlator.banana.R
import com.lanlator.banana.page.categorydetail.data.AppListResult
import com.scwang.smart.refresh.layout.constant.RefreshState
import unnamed.AdManager
import unnamed.ApiError
import unnamed.ApiLoading
import unnamed.ApiSuccess
import unnamed.AppGlobals
import unnamed.BaseFragment
import unnamed.KeyboardRunnable
import unnamed.Navigation
import unnamed.ProcessNameCache
import unnamed.SearchAdapter
import unnamed.SearchBinding
import unnamed.SearchClickListener
import unnamed.SearchRefreshListener
import unnamed.SearchTextWatcher

class SearchFragment : BaseFragment<SearchBinding>() {
    lateinit var searchAdapter: SearchAdapter
    var adView: MaxAdView? = null
    private val viewModelDelegate by viewModels<SearchViewModel>()
    lateinit var adManager: AdManager
    override fun fetchData() {
        viewModelDelegate.results.observe(this) { result ->
            when (result) {
                is ApiSuccess -> {
                    // A null data payload skips the list update and leaves any refresh or
                    // load-more indicator running.
                    val appListResult = result.data as AppListResult?
                    appListResult?.let { data ->
                        searchAdapter.submitList(data.apps ?: emptyList())
                        if (binding.smartRefreshLayout.isRefreshing) {
                            binding.smartRefreshLayout.finishRefresh()
                        }
                        // When the layout is in None state, finishRefresh is posted to the view
                        // queue to run after the current frame settles.
                        if (binding.smartRefreshLayout.state == RefreshState.None) {
                            // 状态为 None 时，通过 post 延后调用 finishRefresh()
                            binding.smartRefreshLayout.post {
                                binding.smartRefreshLayout.finishRefresh()
                            }
                        }
                        if (binding.smartRefreshLayout.isLoading) {
                            // has tells whether more pages exist; when false, the footer switches
                            // to no-more-data so further load-more is not offered.
                            if (data.has) {
                                binding.smartRefreshLayout.finishLoadMore(true)
                            } else {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }

                is ApiLoading -> {
                }

                is ApiError -> {
                    // Both indicators are ended with a failure flag so the spinner stops and the
                    // same gesture can be retried.
                    if (binding.smartRefreshLayout.isRefreshing) {
                        binding.smartRefreshLayout.finishRefresh(false)
                    }
                    if (binding.smartRefreshLayout.isLoading) {
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                    ProcessNameCache.showToast(AppGlobals.getStringById(com.lanlator.base.R.string.common_network_error))
                }
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): SearchBinding {
        return SearchBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        setPageName(this::class.java.simpleName)
        setupTopPane(binding.clTopPane)
        binding.ivBack.setOnClickListener(SearchClickListener(this, 0))

        binding.iSearch.etSearch.apply {
            isFocusable = true                 // 强制可获取焦点
            isFocusableInTouchMode = true      // 触屏时可聚焦
            // The keyboard is only scheduled when focus was granted; the 300 ms delay lets the
            // view attach to its window first.
            if (this.requestFocus()) {
                this.postDelayed(KeyboardRunnable(this, 1), 300)
            }
        }

        searchAdapter = SearchAdapter()
        binding.rv.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        searchAdapter.setOnItemClick { position, item ->
            val currentFocusView = binding.iSearch.etSearch
            currentFocusView?.let{
                // The keyboard is hidden before navigating so it does not stay open over the
                // detail page.
                val imm = it.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            Navigation.navigateToDetail(this, item.id, item.name, refId = R.id.searchFragment)
        }

        binding.iSearch.etSearch.addTextChangedListener(SearchTextWatcher(this, 0))
        binding.iSearch.btnSearch.setOnClickListener(SearchClickListener(this, 1))
        binding.smartRefreshLayout.setOnRefreshListener(SearchRefreshListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(SearchRefreshListener(this))
        binding.rv.setHasFixedSize(true)

        val context = requireContext()
        // The banner is kept so onDestroy can release it.
        adView = adManager.showBanner(context, binding.bannerAd)
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        // The banner is released before super.onDestroy, while the fragment is still intact.
        adManager.destroyBanner(adView)
        super.onDestroy()
    }
}
