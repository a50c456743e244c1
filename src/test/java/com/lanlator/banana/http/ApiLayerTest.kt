package com.lanlator.banana.http

import com.lanlator.banana.App
import com.lanlator.banana.page.main.data.ConfigResult
import com.lanlator.banana.page.main.repository.MainRepository
import com.lanlator.stubserver.StubApiServer
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiResult
import unnamed.ApiServiceHolder
import unnamed.SingletonComponentImpl

/** The request chain the app builds (headers, envelope, Gson) against the stub server, and safeApiCall's outcomes. */
@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    private lateinit var server: StubApiServer
    private lateinit var repository: MainRepository

    @Before
    fun start() {
        server = StubApiServer.start(0)
        System.setProperty("banana.api.baseUrl", server.baseUrl())
        val component = EntryPoints.get(RuntimeEnvironment.getApplication(), App.EntryPoint::class.java) as SingletonComponentImpl
        repository = MainRepository(ApiServiceHolder(component.apiServiceProvider.get(), 4))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("banana.api.baseUrl")
    }

    private fun config(): ApiResult<ConfigResult> = runBlocking { repository.getConfig().first() }

    @Test
    fun configComesUnwrappedFromTheEnvelopeWithSignedHeaders() {
        val result = config() as ApiResult.Success
        assertTrue(result.data!!.discordUrl.startsWith("http"))
        val headers = server.getLastRequestHeaders("v1/common/getConfig")
        assertEquals(listOf("5"), headers["X-APPID"])
        assertEquals(64, headers["X-SIGN"]!!.single().length)
    }

    @Test
    fun serverCodeHttpErrorAndMissingDataGiveWhatSafeApiCallPromises() {
        server.setNextResponse(200, """{"code":1001,"data":null,"encrypt":false,"msg":"token expired"}""")
        val coded = config() as ApiResult.Error
        assertEquals(1001, coded.code)
        assertEquals("Api call failed token expired", coded.message)

        server.setNextResponse(503, "unavailable")
        assertEquals(503, (config() as ApiResult.Error).code)

        server.setNextResponse(200, """{"code":0,"data":null,"encrypt":false,"msg":"success"}""")
        assertNull((config() as ApiResult.Success).data)
    }
}
