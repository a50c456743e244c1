package com.lanlator.banana.page.appdetail.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.appdetail.data.IdRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiServiceHolder

class AppDetailRepository(
    private val api: ApiServiceHolder
) : BaseApiResponse() {
    /**
     * Cold flow: the call runs on each collection and emits one safeApiCall result, on the IO
     * dispatcher.
     */
    fun getAppDetail(request: IdRequest) = flow {
        emit(safeApiCall {
            api.service.getAppDetail(request)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Same single-emission pattern, posting the id to the download statistics endpoint.
     */
    fun downloadStat(request: IdRequest) = flow {
        emit(safeApiCall {
            api.service.downloadStat(request)
        })
    }.flowOn(Dispatchers.IO)
}
