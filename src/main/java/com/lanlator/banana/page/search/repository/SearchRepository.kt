package com.lanlator.banana.page.search.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.search.data.SearchRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.SearchApi

class SearchRepository(val searchApi: SearchApi) : BaseApiResponse() {
    /**
     * The flow emits exactly one value, the wrapped call result, each time it is collected; the
     * call runs only on collection.
     */
    suspend fun appSearch(request: SearchRequest): Flow<Any?> = flow {
        emit(safeApiCall { searchApi.service.search(request) })
    }
}
