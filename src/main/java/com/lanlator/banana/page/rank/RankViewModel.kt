package com.lanlator.banana.page.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlator.banana.page.categorydetail.data.AppListResult
import com.lanlator.banana.page.rank.data.RankRequest
import com.lanlator.banana.page.rank.repository.RankRepository
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.ViewModelCollector

class RankViewModel(
    private val repository: RankRepository
) : ViewModel() {

    val requestLiveData = MutableLiveData<RankRequest>()
    val resultLiveData = MutableLiveData<ApiResult<AppListResult>>()
    val stateLiveData = MutableLiveData<Any?>()

    fun getRankList() {
        viewModelScope.launch {
            // Without a request set first, the coroutine finishes without emitting any result.
            requestLiveData.value?.let {
                // Pages are merged and the page advanced by ViewModelCollector kind 6; loading
                // emissions are dropped, errors are forwarded as they are.
                repository.getRankList(it).collect(ViewModelCollector(this@RankViewModel, 6))
            }
        }
    }
}
