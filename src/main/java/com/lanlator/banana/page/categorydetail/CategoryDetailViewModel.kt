package com.lanlator.banana.page.categorydetail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlator.banana.page.categorydetail.data.AppListRequest
import com.lanlator.banana.page.categorydetail.data.AppListResult
import com.lanlator.banana.page.categorydetail.repository.CategoryDetailRepository
import kotlinx.coroutines.launch
import unnamed.ApiResult

class CategoryDetailViewModel(
    val repository: CategoryDetailRepository
) : ViewModel() {

    val requestLiveData = MutableLiveData<AppListRequest>()
    val resultLiveData = MutableLiveData<ApiResult<AppListResult>>()
    val stateLiveData = MutableLiveData<Any?>()

    /**
     * Does nothing when no request has been set, so requestLiveData must be filled before this is
     * called.
     */
    fun getAppList() {
        viewModelScope.launch {
            val request = requestLiveData.value ?: return@launch
            Log.d("CategoryDetailVM", "getAppList: page=${request.page}, categoryCode=${request.categoryCode}, rankTab=${request.rankTab}")
            // Loading emissions are dropped; the fragment sees only success or error, so its
            // loading branch never runs from this source.
            repository.getAppList(request).collect {
                when (it) {
                    is ApiResult.Success -> resultLiveData.value = it
                    is ApiResult.Loading -> {}
                    is ApiResult.Error -> resultLiveData.value = it
                }
            }
        }
    }
}
