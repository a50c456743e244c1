/*
 * Shows one category's apps in a paged list with pull-to-refresh, and keeps a SmartRefreshLayout
 * in step with the results from CategoryDetailViewModel. initData builds the first AppListRequest
 * from the fragment arguments, stores it in the view model's requestLiveData, then starts a
 * refresh. fetchData observes resultLiveData. On success it hands the apps to the adapter and
 * closes any pending refresh or load-more. On error it closes both as failed and shows a toast.
 * categoryAdapter is lateinit and is set only in initView, so a success that arrives before
 * initView has run would throw.
 */
package com.lanlator.banana.page.categorydetail

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.applovin.mediation.ads.MaxAdView
import com.lanlator.banana.R
import com.lanlator.banana.page.categorydetail.data.AppListRequest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.AdManager
import javax.inject.Inject
import unnamed.ApiResult
import unnamed.AppGlobals
import unnamed.FragmentBaseLike
import unnamed.FragmentCategoryDetailListBinding
import unnamed.Navigation
import unnamed.SearchAdapter
import unnamed.ToastExt

class CategoryDetailListFragment : FragmentBaseLike<FragmentCategoryDetailListBinding>() {

    val viewModel: CategoryDetailViewModel by viewModels()
    lateinit var categoryAdapter: SearchAdapter
    var bannerAdView: MaxAdView? = null
    @Inject
    lateinit var adManager: AdManager

    override fun fetchData() {
        // Each ApiResult reaches this observer only while the fragment is at least started;
        // Loading is ignored, so the layout's own spinner is the only progress shown.
        viewModel.resultLiveData.observe(this) {
            when (it) {
                is ApiResult.Success -> {
                    it.data?.let { result ->
                        val appsSize = result.apps?.size
                        val has = result.has
                        Log.d("CategoryDetail", "Success: apps size=$appsSize, has=$has")
                        // A null apps list becomes an empty list, so the adapter clears its old
                        // rows instead of keeping them.
                        categoryAdapter.differ.submitList(result.apps ?: emptyList())
                        
                        // 确保刷新总是完成，即使没有数据
                        if (binding.smartRefreshLayout.isRefreshing) {
                            binding.smartRefreshLayout.finishRefresh()
                        }
                        
                        // 状态为 None 时，在下一帧再结束一次刷新
                        if (binding.smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None) {
                            binding.smartRefreshLayout.post { binding.smartRefreshLayout.finishRefresh() }
                        }
                        
                        // Load-more is finished separately from refresh; when result.has is false,
                        // finishLoadMoreWithNoMoreData() is called instead of finishLoadMore(true).
                        if (binding.smartRefreshLayout.isLoading) {
                            Log.d("CategoryDetail", "Finishing load more, has=${result.has}")
                            // has tells whether a further page exists; when it is false, the
                            // layout stops offering load-more.
                            if (result.has) {
                                binding.smartRefreshLayout.finishLoadMore(true)
                            } else {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }

                is ApiResult.Error -> {
                    Log.e("CategoryDetail", "Error: code=${it.code}, message=${it.message}")
                    // 即使失败也要结束刷新状态
                    if (binding.smartRefreshLayout.isRefreshing) {
                        // This ends the refresh with no delay and marks it as failed.
                        binding.smartRefreshLayout.finishRefresh(0, false, null)
                    }
                    if (binding.smartRefreshLayout.isLoading) {
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                    ToastExt.middle(AppGlobals.getStringById(com.lanlator.base.R.string.common_network_error))
                }

                is ApiResult.Loading -> {}
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The view is not attached here; the binding's root is handed back to the caller.
        val view = inflater.inflate(R.layout.fragment_category_detail_list, container, false)
        // id is reassigned before each lookup, so the exception names the first view that was
        // missing. For example, if banner_ad is found but rv is not, id is R.id.rv and the message
        // names rv.
        var id = R.id.banner_ad
        val bannerAd = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (bannerAd != null) {
            id = R.id.rv
            val rv = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (rv != null) {
                id = R.id.smart_refresh_layout
                val smartRefreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id)
                if (smartRefreshLayout != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws.
                    return FragmentCategoryDetailListBinding(view as ConstraintLayout, bannerAd, rv, smartRefreshLayout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // 从 arguments 获取参数
        val args = arguments ?: return
        // A missing category_code becomes an empty string, which the check below treats as "send
        // no request".
        val categoryCode = args.getString("category_code") ?: ""
        val contentType = args.getString("content_type", "app")
        val tabIndex = args.getInt("type")

        Log.d("CategoryDetail", "initData: categoryCode=$categoryCode, contentType=$contentType, tabIndex=$tabIndex")

        // tabIndex maps to rankTab as 1→2, 2→1 and 3→0, and any other positive value gives 2. A
        // missing "type" gives 0 from getInt, so no request is sent.
        if (categoryCode.isNotEmpty() && tabIndex > 0) {
            viewModel.requestLiveData.value = AppListRequest(
                contentType = contentType,
                categoryCode = categoryCode,
                page = 1,
                pageSize = 10,
                rankTab = when (tabIndex) {
                    1 -> 2
                    2 -> 1
                    3 -> 0
                    else -> 2
                }
            )
            // The request must already be in requestLiveData here, because autoRefresh fires the
            // refresh listener set in initView.
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun initView() {
        categoryAdapter = SearchAdapter()
        binding.rv.adapter = categoryAdapter
        binding.rv.layoutManager = LinearLayoutManager(requireContext())

        categoryAdapter.onItemClick = { _, item ->
            Navigation.navigateToAppDetail(this@CategoryDetailListFragment, item.id, item.name, R.id.categoryDetailFragment)
        }

        // One CategoryDetailRefreshListener instance is the refresh listener, and a separate
        // instance the load-more listener.
        binding.smartRefreshLayout.setOnRefreshListener(CategoryDetailRefreshListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(CategoryDetailRefreshListener(this))

        // Item changes do not alter the RecyclerView's own size, so it can skip relayout on
        // adapter updates.
        binding.rv.setHasFixedSize(true)

        // Initialize banner ad
        bannerAdView = adManager.showBanner(requireContext(), binding.bannerAd)
    }

    override fun onDestroy() {
        // This releases the banner created in initView before the fragment goes away.
        adManager.destroyBanner(bannerAdView)
        super.onDestroy()
    }

    override fun isOptionEnabled(): Boolean {
        return false
    }
}
