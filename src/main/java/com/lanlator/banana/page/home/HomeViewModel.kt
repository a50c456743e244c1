/*
 * Requests the home screen data from the repository and publishes each emitted result to observers
 * of homeData.
 */
package com.lanlator.banana.page.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlator.banana.page.home.data.HomeResult
import com.lanlator.banana.page.home.repository.HomeRepository
import kotlinx.coroutines.launch
import unnamed.ApiResult

class HomeViewModel(private val repository: HomeRepository) : ViewModel() {

    val homeData: MutableLiveData<ApiResult<HomeResult>> = MutableLiveData()

    fun getAppHome() {
        viewModelScope.launch {
            repository.getAppHome()
                .collect {
                    // Collection runs on viewModelScope's main dispatcher, as setting value
                    // requires; only the request upstream moves to IO.
                    homeData.value = it
                }
        }
    }

}
