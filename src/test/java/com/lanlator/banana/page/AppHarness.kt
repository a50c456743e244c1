package com.lanlator.banana.page

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanlator.banana.R
import com.lanlator.banana.page.main.MainActivity
import com.lanlator.stubserver.StubApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import unnamed.PrefKeys

/** The app's main screen against the stub API server on a loopback port, as a user reaches it. */
class AppHarness : AutoCloseable {
    val server: StubApiServer = StubApiServer.start(0)
    lateinit var controller: ActivityController<MainActivity>

    /** The main activity now: a re-created one replaces the first. */
    val activity: MainActivity get() = controller.get()

    init {
        System.setProperty("banana.api.baseUrl", server.baseUrl())
    }

    fun launch(): AppHarness {
        PrefKeys().isFirstOpen = true
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return this
    }

    val nav: NavController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /** The page the nav host shows now. */
    val page: Fragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    /** Lets requests to the server finish and their results reach the screen, until the condition holds. */
    fun settle(condition: () -> Boolean = { false }) {
        val deadline = System.currentTimeMillis() + 5000
        do {
            // The main looper's clock moves on with real time, so delayed posts and animations run.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(30)
        } while (System.currentTimeMillis() < deadline)
        ShadowLooper.idleMainLooper()
    }

    /** What the server answers for an endpoint: the envelope's data. */
    fun ask(path: String, body: String = "{}"): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    override fun close() {
        server.stop()
        System.clearProperty("banana.api.baseUrl")
    }
}
