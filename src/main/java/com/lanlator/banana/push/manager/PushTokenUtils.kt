package com.lanlator.banana.push.manager

import com.google.firebase.messaging.FirebaseMessaging
import com.lanlator.banana.App
import com.lanlator.banana.page.main.data.UserUpdateRequest
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppGlobals
import unnamed.PrefKeys
import unnamed.PushDataTracker
import unnamed.SingletonComponentImpl
import unnamed.TokenRefs

/**
 * Reports the token first, then passes the same token to the callback.
 */
fun PushService.reportTokenOnSuccess(
    token: String,
    callback: (String) -> Unit
) {
    this.reportToken(token)
    callback(token)
}

/** The push configuration App hands over at start; without it, messages are not shown. */
val PushService.config: PushDataTracker?
    get() = pushConfig

fun savePushToken(token: String) {
    PrefKeys().token = token
}

/**
 * Asks Firebase for the push token; a non-empty one is reported and handed to the callback.
 */
fun PushService.getToken(callback: (String) -> Unit) {
    FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener(TokenRefs(this, callback)))
}

/**
 * Sends the token to the server (v1/user/update) in the reporter's scope.
 */
fun PushService.launchReport(token: String) {
    launch {
        val component = EntryPoints.get(AppGlobals.getAppContext(), App.EntryPoint::class.java) as SingletonComponentImpl
        val response = component.apiServiceProvider.get().userUpdate(UserUpdateRequest(token))
        Timber.d("PushService, reportToken: ${response.code()}")
    }
}
