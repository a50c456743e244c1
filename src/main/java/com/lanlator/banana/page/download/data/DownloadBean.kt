/*
 * A Gson-mapped download record of id, name and URL, kept intact through code shrinking by @Keep.
 */
package com.lanlator.banana.page.download.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DownloadBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
)
