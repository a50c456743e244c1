package com.lanlator.banana.page.category.data

import androidx.annotation.Keep
import unnamed.bn0

/**
 * Keep stops shrinking from renaming the fields the bn0 serialized names map onto.
 */
@Keep
data class CategoryBean(
    @bn0("code") val code: String,
    @bn0("name") val name: String,
    @bn0("type") val type: String,
    @bn0("icon_url") val iconUrl: String
)
