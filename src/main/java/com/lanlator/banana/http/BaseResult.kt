package com.lanlator.banana.http

import androidx.annotation.Keep

import unnamed.JsonField

/**
 * Keep protects the class from shrinking, and the JSON key names come from the JsonField values,
 * not the property names.
 */
@Keep
data class BaseResult<out T>(
    @JsonField("code") val code: Int,
    @JsonField("data") val data: T,
    @JsonField("encrypt") val encryption: Boolean,
    @JsonField("msg") val msg: String?
)
