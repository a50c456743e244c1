package com.lanlator.banana.push.manager

import unnamed.PrefKeys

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

fun savePushToken(token: String) {
    PrefKeys().token = token
}
