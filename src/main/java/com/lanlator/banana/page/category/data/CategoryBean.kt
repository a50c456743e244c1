package com.lanlator.banana.page.category.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming the fields the serialized names map onto.
 */
@Keep
data class CategoryBean(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("icon_url") val iconUrl: String
)
