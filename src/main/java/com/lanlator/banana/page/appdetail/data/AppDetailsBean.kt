/*
 * Holds one app's detail record as parsed by Gson from JSON, with each property bound to its
 * snake_case key. The features and screenshot lists are read through StringListTypeAdapter instead
 * of Gson's default list handling. Every parameter has a default, so Kotlin generates a
 * no-argument constructor that Gson can use. As a result, keys missing from the JSON keep these
 * defaults. An explicit JSON null can still put null into a property declared non-null.
 */
package com.lanlator.banana.page.appdetail.data

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Keeps code shrinking from renaming or removing the class, because Gson's reflection relies on
 * its field names and constructor.
 */
@Keep
data class AppDetailsBean(
    @SerializedName("category")
    val category: String = "",
    @SerializedName("create_time")
    val createTime: Long = 0L,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("developer_name")
    val developerName: String = "",
    @SerializedName("features")
    @JsonAdapter(StringListTypeAdapter::class)
    val features: List<String>? = null,
    @SerializedName("icon_url")
    val iconUrl: String = "",
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("pkg_id")
    val pkgId: Long = 0L,
    @SerializedName("link_url")
    val linkUrl: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("package_name")
    val packageName: String = "",
    @SerializedName("rating")
    val rating: Int = 0,
    @SerializedName("rating_count")
    val ratingCount: Int = 0,
    @SerializedName("released_time")
    val releasedTime: Long = 0L,
    @SerializedName("screenshot")
    @JsonAdapter(StringListTypeAdapter::class)
    val screenshot: List<String> = emptyList(),
    @SerializedName("size")
    val size: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("update_time")
    val updateTime: Long = 0L,
    @SerializedName("version_name")
    val versionName: String = "",
    @SerializedName("version_code")
    val versionCode: Long = 0L,
    @SerializedName("download_count")
    val downloadCount: String = "",
    @SerializedName("share") val share: String = "",
    @SerializedName("editorial_review")
    val editorialReview: String? = null,

    @SerializedName("faq")
    val faq: List<FaqItem>? = null,
)
