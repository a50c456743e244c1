/*
 * Search request whose Gson names are fixed by annotations; @Keep stops shrinking from removing or
 * renaming it.
 */
package com.lanlator.banana.page.search.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchRequest(
    @SerializedName("keyword")
    var keyword: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("page")
    var page: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
