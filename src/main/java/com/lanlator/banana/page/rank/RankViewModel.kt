package com.lanlator.banana.page.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlator.banana.page.categorydetail.data.AppListResult
import com.lanlator.banana.page.rank.data.RankRequest
import com.lanlator.banana.page.rank.repository.RankRepository
import kotlinx.coroutines.launch
import unnamed.ApiResult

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
                // Every emission, including loading and error states, is forwarded in order to the
                // observer.
                repository.getRankList(it).collect { result ->
                    resultLiveData.value = result
                }
            }
        }
    }
}
