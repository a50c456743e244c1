package com.lanlator.banana.page.home.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.home.data.HomeResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.HomeApi

class HomeRepository(private val api: HomeApi) : BaseApiResponse() {

    /**
     * The flow is cold, so every collect sends a new request. Each request emits exactly one
     * value, the result of safeApiCall.
     */
    fun getAppHome(): Flow<HomeResult> = flow {
        emit(safeApiCall {
            api.service.getAppHome()
        })
    }

}
