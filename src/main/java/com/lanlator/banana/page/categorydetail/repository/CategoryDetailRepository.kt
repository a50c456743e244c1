package com.lanlator.banana.page.categorydetail.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.categorydetail.data.AppListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiServiceHolder

class CategoryDetailRepository(private val api: ApiServiceHolder) : BaseApiResponse() {
    /**
     * Cold flow: each collection runs the call again and emits exactly one wrapped result, on
     * the IO dispatcher.
     */
    fun getAppList(request: AppListRequest) = flow {
        emit(safeApiCall { api.service.getAppList(request) })
    }.flowOn(Dispatchers.IO)
}
