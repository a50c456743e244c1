package unnamed

/**
 * The outcome of an API call as the pages observe it: loading, a success with the response body
 * (null when the server sent none), or an error with its code and message.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T?, val code: Int?, val message: String?) : ApiResult<T>()

    /**
     * Unlike Success, code and message are never null here; data still may be.
     */
    data class Error<out T>(val data: T?, val code: Int, val message: String) : ApiResult<T>()

    object Loading : ApiResult<Nothing>()
}
