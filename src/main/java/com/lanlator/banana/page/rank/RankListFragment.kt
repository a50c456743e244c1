/*
 * Shows a ranked app list for the "type" argument and a banner ad, with data from RankViewModel.
 * loadArguments puts a RankRequest into the view model's requestLiveData and starts an
 * autoRefresh. RankRefreshListener handles both refresh and load-more. observeData then reads
 * resultLiveData, fills the adapter and closes whichever refresh or load-more state is open.
 * rankAdapter and the listeners are set in initView, so that must run before a result or refresh
 * arrives.
 */
package com.lanlator.banana.page.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.mediation.ads.MaxAdView
import com.lanlator.banana.R
import com.lanlator.banana.page.rank.data.RankRequest
import com.scwang.smart.refresh.layout.constant.RefreshState
import unnamed.AdManager
import unnamed.ApiResult
import unnamed.AppGlobals
import unnamed.FragmentBaseLike
import unnamed.FragmentRankListBinding
import unnamed.Navigation
import unnamed.SearchAdapter
import unnamed.ToastExt
import javax.inject.Inject

class RankListFragment : FragmentBaseLike<FragmentRankListBinding>() {

    private lateinit var rankAdapter: SearchAdapter

    val viewModel by viewModels<RankViewModel>()
    
    private var adView: MaxAdView? = null
    @Inject
    lateinit var adManager: AdManager

    override fun shouldLazyLoad(): Boolean {
        return false
    }

    override fun observeData() {
        viewModel.resultLiveData.observe(this) {
            when (it) {
                is ApiResult.Error -> {
                    // On error, any open refresh or load-more is closed as failed so its indicator
                    // stops, and a network-error toast is shown.
                    if (binding.smartRefreshLayout.isRefreshing) {
                        binding.smartRefreshLayout.finishRefresh(false)
                    }
                    if (binding.smartRefreshLayout.isLoading) {
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                    ToastExt.middle(AppGlobals.getStringById(com.lanlator.base.R.string.common_network_error))
                }

                is ApiResult.Loading -> {}

                is ApiResult.Success -> {
                    val result = it.data
                    result?.let {
                        // A null apps list becomes empty, so submitting it clears the rows on
                        // screen.
                        val list = result.apps ?: emptyList()
                        // The whole list is replaced each time, so apps must already hold every
                        // page shown so far.
                        rankAdapter.differ.submitList(list)
                        if (binding.smartRefreshLayout.isRefreshing) {
                            binding.smartRefreshLayout.finishRefresh()
                        }
                        // When the layout is idle, finishRefresh is posted to run after pending
                        // view work, so a refresh that begins after this result still gets closed.
                        if (binding.smartRefreshLayout.state == RefreshState.None) {
                            binding.smartRefreshLayout.post {
                                binding.smartRefreshLayout.finishRefresh()
                            }
                        }
                        if (binding.smartRefreshLayout.isLoading) {
                            // If has is false, load-more ends in the no-more-data state and will
                            // not load again.
                            if (result.has) {
                                binding.smartRefreshLayout.finishLoadMore(true)
                            } else {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): FragmentRankListBinding {
        return FragmentRankListBinding.bind(
            inflater.inflate(
                R.layout.fragment_rank_list,
                viewGroup, false
            )
        )
    }

    override fun loadArguments() {
        arguments?.let {
            // Without a "type" key no request is set and nothing is loaded.
            it.takeIf { it.containsKey("type") }?.run {
                viewModel.requestLiveData.value =
                    RankRequest(1, "app", 10, getInt("type"))
                // autoRefresh fires the refresh listener set in initView.
                binding.smartRefreshLayout.autoRefresh()
            }
        }
    }

    override fun initView() {
        rankAdapter = SearchAdapter()
        binding.rv.run {
            adapter = rankAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        rankAdapter.onItemClick = { _, item ->
            Navigation.navigateToAppDetail(this, item.id, item.name, R.id.rankFragment)
        }
        // Refresh and load-more each get their own RankRefreshListener instance.
        binding.smartRefreshLayout.setOnRefreshListener(RankRefreshListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(RankRefreshListener(this))
        binding.rv.setHasFixedSize(true)
        
        // Banner ad ekle
        adView = adManager.showBanner(requireContext(), binding.bannerAd)
    }
    
    override fun onDestroy() {
        // adView is null if initView never ran, so destroyBanner can receive null.
        adManager.destroyBanner(adView)
        super.onDestroy()
    }

}
