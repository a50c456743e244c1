package com.lanlator.banana.page.category.repository

import com.lanlator.banana.http.BaseApiResponse
import kotlinx.coroutines.flow.flow
import unnamed.AppApi

class CategoryRepository(
    private val api: AppApi
) : BaseApiResponse() {

    /**
     * Cold flow: each collector makes its own request, and emits exactly one wrapped result.
     */
    fun getAppCategory() = flow {
        emit(safeApiCall {
            api.service.fetchAppCategory()
        })
    }
}
