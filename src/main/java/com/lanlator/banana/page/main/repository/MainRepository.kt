package com.lanlator.banana.page.main.repository

import com.lanlator.banana.http.BaseApiResponse
import com.lanlator.banana.page.main.data.UserUpdateRequest
import kotlinx.coroutines.flow.flow

class MainRepository(private val api: MainApi) : BaseApiResponse() {

    /**
     * Each flow is cold, so the request runs once per collect and never before it.
     */
    suspend fun getConfig() = flow {
        emit(safeApiCall { api.service.getConfig() })
    }

    suspend fun getUpdate() = flow {
        emit(safeApiCall { api.service.getUpdate() })
    }

    suspend fun userUpdate(request: UserUpdateRequest) = flow {
        emit(safeApiCall { api.service.userUpdate(request) })
    }
}
