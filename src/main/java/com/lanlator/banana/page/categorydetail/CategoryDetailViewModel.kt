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
import unnamed.ViewModelCollector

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
            // ViewModelCollector kind 1: a success on page 1 replaces the list, on a later page
            // appends to it, and advances the page; loading is dropped; an error is published as
            // it is.
            repository.getAppList(request).collect(ViewModelCollector(this@CategoryDetailViewModel, 1))
        }
    }
}
