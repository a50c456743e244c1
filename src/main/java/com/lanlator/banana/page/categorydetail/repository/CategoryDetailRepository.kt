package com.lanlator.banana.page.categorydetail.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.categorydetail.data.AppListRequest
import kotlinx.coroutines.flow.flow
import unnamed.CategoryDetailApi

class CategoryDetailRepository(private val api: CategoryDetailApi) : BaseApiResponse() {
    /**
     * Cold flow: each collection runs the call again and emits exactly one wrapped result.
     */
    fun getAppList(request: AppListRequest) = flow {
        emit(safeApiCall { api.service.getAppList(request) })
    }
}
