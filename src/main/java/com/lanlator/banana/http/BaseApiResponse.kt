package com.lanlator.banana.http

import com.lanlator.banana.http.exception.ApiException
import com.lanlator.banana.page.main.MainActivity

import kotlinx.coroutines.CancellationException
import retrofit2.Response

import unnamed.AppGlobals
import unnamed.ApiResult

abstract class BaseApiResponse {

    /**
     * Nothing derived from Exception escapes but cancellation, which the caller's coroutine must
     * see to stop. A non-2xx response or another thrown exception becomes an error result, and a
     * 2xx response with no body is a success with a null body.
     */
    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>): ApiResult<T> {

        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                return ApiResult.Success(body, null, null)
            }
            return errorResult<T>(response.code(), response.message())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // ApiException also passes its code to MainActivity, but only while
            // AppGlobals.mainActivity is set.
            if (e is ApiException) {
                val errorCode = e.getErrorCode()
                AppGlobals.mainActivity?.run { MainActivity.handleStatusCode(errorCode) }
                return errorResult<T>(e.getErrorCode(), e.message ?: e.toString())
            } else {
                // -1 marks failures that carry no HTTP or API code.
                return errorResult<T>(-1, e.message ?: e.toString())
            }
        }
    }

    /**
     * The message is prefixed, so for example "Not Found" becomes "Api call failed Not Found".
     */
    fun <T : Any> errorResult(code: Int, message: String): ApiResult<T> =
        ApiResult.Error(null, code, "Api call failed $message")
}
