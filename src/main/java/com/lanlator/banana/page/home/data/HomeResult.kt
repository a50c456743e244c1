package com.lanlator.banana.page.home.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanlator.banana.page.appdetail.data.AppDetailsBean

/**
 * 首页数据
 */
@Keep
data class HomeResult(
    @SerializedName("banners") val bannerBeans: List<AppDetailsBean>?,
    @SerializedName("recommends") val recommends: List<HomeRecommend>?,
)
