/*
 * Request body for a paged rank list, with its Gson field names fixed and @Keep keeping it from
 * being shrunk.
 */
package com.lanlator.banana.page.rank.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RankRequest(
    @SerializedName("page")
    var page: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("rank_tab")
    val rankTab: Int
)
