package com.lanlator.banana.page.home.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.home.data.HomeResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiResult
import unnamed.ApiServiceHolder

class HomeRepository(private val api: ApiServiceHolder) : BaseApiResponse() {

    /**
     * The flow is cold, so every collect sends a new request. Each request emits exactly one
     * value, the result of safeApiCall, on the IO dispatcher.
     */
    fun getAppHome(): Flow<ApiResult<HomeResult>> = flow {
        emit(safeApiCall {
            api.service.getAppHome()
        })
    }.flowOn(Dispatchers.IO)

}
