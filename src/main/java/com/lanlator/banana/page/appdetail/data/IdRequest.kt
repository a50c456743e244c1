/*
 * Wraps one Long id that Gson serializes under the JSON key "id".
 */
package com.lanlator.banana.page.appdetail.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves this class and its field through code shrinking.
 */
@Keep
data class IdRequest(
    @field:SerializedName("id")
    val id: Long
)
