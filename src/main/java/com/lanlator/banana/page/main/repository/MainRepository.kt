package com.lanlator.banana.page.main.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.main.data.UserUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiServiceHolder

class MainRepository(private val api: ApiServiceHolder) : BaseApiResponse() {

    /**
     * Each flow is cold, so the request runs once per collect and never before it, on the IO
     * dispatcher.
     */
    suspend fun getConfig() = flow {
        emit(safeApiCall { api.service.getConfig() })
    }.flowOn(Dispatchers.IO)

    suspend fun getUpdate() = flow {
        emit(safeApiCall { api.service.getUpdate() })
    }.flowOn(Dispatchers.IO)

    suspend fun userUpdate(request: UserUpdateRequest) = flow {
        emit(safeApiCall { api.service.userUpdate(request) })
    }.flowOn(Dispatchers.IO)
}
