package com.lanlator.banana.page.rank.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.rank.data.RankRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ApiResult
import unnamed.AppApi

class RankRepository(private val api: AppApi) : BaseApiResponse(){
    fun getRankList(request: RankRequest): Flow<ApiResult> {
        // The flow is cold, so the call runs once for each collector and emits a single result,
        // success or error, from safeApiCall.
        return flow {
            val result = safeApiCall{
                api.service.getRankList(request)
            }
            emit(result)
        }
    }
}
