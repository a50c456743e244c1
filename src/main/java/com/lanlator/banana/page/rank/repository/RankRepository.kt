package com.lanlator.banana.page.rank.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.rank.data.RankRequest
import com.lanlator.banana.page.categorydetail.data.AppListResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiResult
import unnamed.ApiServiceHolder

class RankRepository(private val api: ApiServiceHolder) : BaseApiResponse(){
    fun getRankList(request: RankRequest): Flow<ApiResult<AppListResult>> {
        // The flow is cold, so the call runs once for each collector and emits a single result,
        // success or error, from safeApiCall, on the IO dispatcher.
        return flow {
            val result = safeApiCall{
                api.service.getRankList(request)
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }
}
