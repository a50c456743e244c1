/*
 * Loads one app's detail through AppDetailRepository and publishes it to a LiveData for the detail
 * page. Each request method launches its own coroutine in viewModelScope and collects the
 * repository flow, so repeated calls run side by side and the last result posted wins. The class
 * also observes the owner's lifecycle. On destroy it swaps in a fresh LiveData, so observers must
 * read liveData again afterwards rather than keep the old instance.
 */
package com.lanlator.banana.page.appdetail

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlator.banana.page.appdetail.data.AppDetailsBean
import com.lanlator.banana.page.appdetail.data.IdRequest
import com.lanlator.banana.page.appdetail.repository.AppDetailRepository
import kotlinx.coroutines.launch
import unnamed.ApiResult

/**
 * 详情ViewModel
 *
 */
internal class AppDetailViewModel(private val repository: AppDetailRepository) : ViewModel(),
    DefaultLifecycleObserver {

    // 用于保存详情数据的LiveData
    var liveData = MutableLiveData<ApiResult<AppDetailsBean>>()
        /**
         * Only this class can replace the instance, but outside code can still post through the
         * MutableLiveData it returns.
         */
        private set

    // 用于保存当前查看的应用ID
    var currentId = -1L

    var isCreated = false
    var isStarted = false

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // The new instance starts empty, so the last detail is dropped, and observers still
        // attached to the old instance get no more updates.
        liveData = MutableLiveData()
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    /**
     * 获取应用详情
     *
     * @param appId 应用ID
     */
    fun getAppDetail(appId: Long) {
        // The coroutine is cancelled when the ViewModel is cleared, which also stops the collect.
        viewModelScope.launch {
            repository.getAppDetail(
                IdRequest(appId)
            ).collect { result ->
                // Loading and errors post nothing.
                if (result is ApiResult.Success) {

                    result.data?.run {
                        // Posts only when the response carries a body, so a success without one
                        // leaves the last value in place.
                        liveData.value = result
                    }
                }
            }
        }
    }

    /**
     * 获取应用下载次数
     *
     * @param appId 应用ID
     */
    fun downloadCount(appId: Long) {
        // Collecting is what runs the stat request. There is no result callback, so a failure goes
        // unnoticed here.
        viewModelScope.launch {
            repository.downloadStat(
                IdRequest(appId)
            ).collect {
                // The result is ignored.
            }
        }
    }
}
