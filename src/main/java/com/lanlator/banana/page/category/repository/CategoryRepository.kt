package com.lanlator.banana.page.category.repository

import com.lanlator.banana.http.BaseApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiServiceHolder

class CategoryRepository(
    private val api: ApiServiceHolder
) : BaseApiResponse() {

    /**
     * Cold flow: each collector makes its own request, and emits exactly one wrapped
     * result, on the IO dispatcher.
     */
    fun getAppCategory() = flow {
        emit(safeApiCall {
            api.service.fetchAppCategory()
        })
    }.flowOn(Dispatchers.IO)
}
