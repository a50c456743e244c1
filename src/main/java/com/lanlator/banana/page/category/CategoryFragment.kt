/*
 * Shows a two-column grid of categories from CategoryViewModel, narrowed by a chip choice between
 * "app" and "game". requestData puts Loading into the view model's uiState and starts a fetch.
 * observeData reacts to each ApiResult by switching between the progress bar, the error panel and
 * the list, and keeps the full category list on success. filterCategories cuts that stored list
 * down to the current contentType and hands it to the adapter, so both a new result and a chip
 * change end there. Tapping an item opens categoryDetailFragment with its name, code and content
 * type as string arguments, and the back press goes to the home destination.
 */
package com.lanlator.banana.page.category

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lanlator.banana.R
import com.lanlator.banana.page.category.data.CategoryBean
import com.lanlator.banana.page.main.MainActivity
import com.lanlator.base.utils.UiThreadHolder
import com.lanlator.base.view.CommonTopBar
import unnamed.ApiResult
import unnamed.BottomTabContainer
import unnamed.FragmentBaseLike
import unnamed.FragmentCategoryBinding
import unnamed.NavigationUtils
import unnamed.SortListAdapter
import unnamed.ToastRunnable

class CategoryFragment : FragmentBaseLike<FragmentCategoryBinding>(), BottomTabContainer {
    lateinit var sortListAdapter: SortListAdapter
    private val viewModel by viewModels<CategoryViewModel>()
    /**
     * Compared by equality with CategoryBean.type in filterCategories, so it must hold the same
     * strings as the data; stays "app" until the chip listener changes it.
     */
    private var contentType: String = "app"
    /**
     * The unfiltered list from the last Success, kept so a chip change can filter again without a
     * new request.
     */
    private var categories: List<CategoryBean> = emptyList()

    // Binds the views of fragment_category, failing on the first missing one
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_category, parent, false)
        // id is set before each lookup, so when one fails it still holds the id of the first view
        // not found, which the exception message at the end reports.
        var id = R.id.btnRetry
        val btnRetry = ViewBindings.findChildViewById<Button>(view, id)
        if (btnRetry != null) {
            id = R.id.cg_type_filter
            val cgTypeFilter = ViewBindings.findChildViewById<ChipGroup>(view, id)
            if (cgTypeFilter != null) {
                id = R.id.chip_app
                // chip_app is only checked for presence; the binding does not keep a reference to
                // it.
                if (ViewBindings.findChildViewById<Chip>(view, id) != null) {
                    id = R.id.chip_game
                    val chipGame = ViewBindings.findChildViewById<Chip>(view, id)
                    if (chipGame != null) {
                        id = R.id.ll_error
                        val llError = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (llError != null) {
                            id = R.id.pb_loading
                            val pbLoading = ViewBindings.findChildViewById<ProgressBar>(view, id)
                            if (pbLoading != null) {
                                id = R.id.rv
                                val rv = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (rv != null) {
                                    id = R.id.top_bar
                                    val topBar = ViewBindings.findChildViewById<CommonTopBar>(view, id)
                                    if (topBar != null) {
                                        return FragmentCategoryBinding(
                                            view as ConstraintLayout, btnRetry, cgTypeFilter, chipGame,
                                            llError, pbLoading, rv, topBar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        applyStatusBarPadding(binding.topBar)
        // The title the layout's top_bar_title attribute gave, which aapt1 cannot package here.
        binding.topBar.setTitle(com.lanlator.base.R.string.common_category)
        binding.topBar.setBackDisable()

        sortListAdapter = SortListAdapter()
        binding.rv.run {
            adapter = sortListAdapter
            // Two cells per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        // A null name or code throws IllegalArgumentException from the click handler instead of
        // navigating.
        sortListAdapter.onItemClickListener = { _, item ->
            val param = mapOf(
                "title" to (item.name
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")),
                "categoryCode" to (item.code
                    ?: throw IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.")),
                "contentType" to contentType
            )
            val args = Bundle().apply {
                // All three values are strings, so the detail page gets them as string extras
                // under "title", "categoryCode" and "contentType".
                param.forEach { (key, value) -> putString(key, value) }
            }
            NavigationUtils.findNavController(this, R.id.categoryFragment)?.navigate(
                R.id.categoryDetailFragment,
                args
            )
        }

        // With no chip checked the else branch falls back to "app", so the grid then shows app
        // categories.
        binding.cgTypeFilter.setOnCheckedStateChangeListener { group, checkedIds ->
            contentType = when {
                checkedIds.contains(R.id.chip_app) -> "app"
                checkedIds.contains(R.id.chip_game) -> "game"
                else -> "app"
            }
            // Filters the stored list again right away; no network request is made.
            filterCategories()
        }

        binding.btnRetry.setOnClickListener {
            requestData()
        }
        // A view made anew (back from a category's list) gets the last result again: the observer
        // registered once in observeData would not see an unchanged value a second time.
        viewModel.uiState.value?.let { viewModel.uiState.value = it }
    }

    override fun requestData() {
        // Set before the fetch starts so the observer shows the progress bar straight away.
        viewModel.uiState.value = ApiResult.Loading
        viewModel.getAppCategory()
    }

    override fun observeData() {
        viewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is ApiResult.Loading -> {
                    binding.pbLoading.visibility = View.VISIBLE
                    binding.llError.visibility = View.GONE
                    binding.rv.visibility = View.GONE
                }
                is ApiResult.Success -> {
                    binding.pbLoading.visibility = View.GONE
                    binding.llError.visibility = View.GONE
                    binding.rv.visibility = View.VISIBLE
                    val bean = uiState.data
                    // A Success whose data is null leaves the stored list and the grid as they
                    // were.
                    bean?.let {
                        // Null categories become an empty list, which shows an empty grid.
                        this.categories = it.categories ?: emptyList()
                        filterCategories()
                    }
                }
                is ApiResult.Error -> {
                    binding.pbLoading.visibility = View.GONE
                    binding.llError.visibility = View.VISIBLE
                    binding.rv.visibility = View.GONE
                    val toast = ToastRunnable(com.lanlator.base.R.string.common_network_error)
                    // Show the message on the main thread
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        toast.run()
                    } else {
                        UiThreadHolder.uiThreadHandler.value.post(toast)
                    }
                }
            }
        }
    }

    private fun filterCategories() {
        // For example, with types app, game and app and contentType "game", only the single game
        // entry is submitted.
        val filteredList = categories.filter { it.type == contentType }
        sortListAdapter.differ.submitList(filteredList)
    }

    override fun handleBackPressed(): Boolean {
        (requireActivity() as MainActivity).selectHomeDestination()
        // Returning true marks the back press as handled, so the fragment is not popped.
        return true
    }

}
