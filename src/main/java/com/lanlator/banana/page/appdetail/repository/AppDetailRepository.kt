package com.lanlator.banana.page.appdetail.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.appdetail.data.IdRequest
import kotlinx.coroutines.flow.flow
import unnamed.ApiClient

class AppDetailRepository(
    private val api: ApiClient
) : BaseApiResponse() {
    /**
     * Cold flow: the call runs on each collection and emits one safeApiCall result.
     */
    fun getAppDetail(request: IdRequest) = flow {
        emit(safeApiCall {
            api.service.getAppDetail(request)
        })
    }

    /**
     * Same single-emission pattern, posting the id to the download statistics endpoint.
     */
    fun downloadStat(request: IdRequest) = flow {
        emit(safeApiCall {
            api.service.downloadStat(request)
        })
    }
}
