@file:JvmName("PushServiceKt")

package com.lanlator.banana.push.manager

/**
 * Created on first access and shared by every caller in the process.
 */
val pushService = lazy { PushService() }

/**
 * The push service is the token reporter together with the functions of PushTokenUtils.kt.
 */
typealias PushService = PushTokenReporter
