/*
 * Holds the parameters of one app-list page query, written by Gson under snake_case keys; only
 * page is a var, so one request can be moved page by page.
 */
package com.lanlator.banana.page.categorydetail.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppListRequest(
    @SerializedName("type") val contentType: String,
    @SerializedName("category_code") val categoryCode: String,
    @SerializedName("page") var page: Int,
    @SerializedName("page_size") val pageSize: Int,
    @SerializedName("rank_tab") val rankTab: Int,
)
