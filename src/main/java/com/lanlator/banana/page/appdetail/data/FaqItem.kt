package com.lanlator.banana.page.appdetail.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 应用常见问题实体类
 */
@Keep
data class FaqItem(
    @SerializedName("q")
    val question: String, // 问题文本

    @SerializedName("a")
    val answer: String // 答案文本
)
