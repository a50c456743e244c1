package com.lanlator.banana.page.appdetail.data

import androidx.annotation.Keep
import unnamed.JsonName

/**
 * Kept from shrinking so the field and its JSON name survive for serialization.
 */
@Keep
data class IdRequest(
    @field:JsonName("id")
    val id: Long
)
