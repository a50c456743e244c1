/*
 * Holds one page of an app-list response for Gson: the app entries, the has flag and a total
 * count.
 */
package com.lanlator.banana.page.categorydetail.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanlator.banana.page.appdetail.data.AppDetailsBean

/**
 * Gson fills apps from the "apps" key or, when that is missing, from "pkgs"; apps stays null if
 * neither key appears.
 */
@Keep
data class AppListResult(
    @SerializedName(value = "apps", alternate = ["pkgs"]) var apps: List<AppDetailsBean>?,
    @SerializedName("has") val has: Boolean,
    @SerializedName("total") val total: Int,
)
