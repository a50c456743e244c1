/*
 * Gson model for one recommendation group: a description with its list of apps, which may be
 * absent.
 */
package com.lanlator.banana.page.home.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanlator.banana.page.appdetail.data.AppDetailsBean

@Keep
data class HomeRecommend(
    @SerializedName("apps") val apps: List<AppDetailsBean>?,
    @SerializedName("desc") val desc: String
)
