/*
 * Fetches config and update data through MainRepository and publishes each result to LiveData for
 * observers, while userUpdate sends the token and only logs the reply. Each call launches its own
 * coroutine in viewModelScope and collects a fresh repository flow, so calling twice sends the
 * request twice.
 */
package com.lanlator.banana.page.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlator.banana.page.main.data.ConfigResult
import unnamed.UpdateResult
import com.lanlator.banana.page.main.data.UserUpdateRequest
import com.lanlator.banana.page.main.repository.MainRepository
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ApiResult

class MainViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * postValue may run off the main thread; if values arrive faster than the main thread handles
     * them, observers see only the latest.
     */
    val configResult = MutableLiveData<ApiResult<ConfigResult>>()
    val updateResult = MutableLiveData<ApiResult<UpdateResult>>()

    fun getConfig() {
        viewModelScope.launch {
            repository.getConfig().collect {
                configResult.postValue(it)
            }
        }
    }

    fun getUpdate() {
        viewModelScope.launch {
            repository.getUpdate().collect {
                updateResult.postValue(it)
            }
        }
    }

    /**
     * The result is not stored in any LiveData, so observers never see success or failure.
     */
    fun userUpdate(token: String) {
        viewModelScope.launch {
            repository.userUpdate(UserUpdateRequest(token)).collect {
                Timber.d("----- [ $it ]")
            }
        }
    }
}
