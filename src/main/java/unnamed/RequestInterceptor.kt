package unnamed

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanlator.banana.http.exception.ApiException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 响应拦截器: takes the server's time from each answer (for the X-TS header), and unwraps the
 * BaseResult envelope {code, data, encrypt, msg}: a code other than 0 fails the call with an
 * ApiException, otherwise the caller's converter reads `data`.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Read before any early return, so failed answers also update the server time.
        response.headers.getDate("Date")?.let { DialogCompanion.FACTORY_1.setServerTime(it) }
        val body = response.body ?: return response
        // Non-2xx answers pass through unchanged, with the body unread.
        if (!response.isSuccessful) return response
        // string() consumes the body, so every path below must set a new one.
        val text = body.string()
        val envelope: JsonObject? = try {
            JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        }
        if (envelope == null || !envelope.has("code")) {
            return response.newBuilder().body(text.toResponseBody(body.contentType())).build()
        }
        val code = envelope.get("code").asInt
        if (code != 0) {
            // A missing or JSON-null msg becomes an empty message.
            val msg = envelope.get("msg")?.takeUnless { it.isJsonNull }?.asString ?: ""
            throw ApiException(code, msg)
        }
        // No data is passed on as JSON null, which the caller sees as a success without a body.
        val dataText = (envelope.get("data") ?: JsonNull.INSTANCE).toString()
        return response.newBuilder().body(dataText.toResponseBody(body.contentType())).build()
    }
}
