@file:JvmName("PushServiceKt")

package com.lanlator.banana.push.manager

/**
 * Created on first access and shared by every caller in the process.
 */
val pushService by lazy { PushService() }
