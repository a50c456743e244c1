package com.lanlator.banana.page.search.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.search.data.SearchRequest
import com.lanlator.banana.page.categorydetail.data.AppListResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiResult
import unnamed.ApiServiceHolder

class SearchRepository(val searchApi: ApiServiceHolder) : BaseApiResponse() {
    /**
     * The flow emits exactly one value, the wrapped call result, each time it is collected; the
     * call runs only on collection, on the IO dispatcher.
     */
    suspend fun appSearch(request: SearchRequest): Flow<ApiResult<AppListResult>> = flow {
        emit(safeApiCall { searchApi.service.search(request) })
    }.flowOn(Dispatchers.IO)
}
