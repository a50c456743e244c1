/*
 * Holds the category list parsed from a response; the list may be null.
 */
package com.lanlator.banana.page.category.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryResult(
    @SerializedName("categories") val categories: List<CategoryBean>?
)
