package com.lanlator.banana.http

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep protects the class from shrinking, and the JSON key names come from the SerializedName values,
 * not the property names.
 */
@Keep
data class BaseResult<out T>(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: T,
    @SerializedName("encrypt") val encryption: Boolean,
    @SerializedName("msg") val msg: String?
)
