package com.lanlator.banana.page.main.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/*
{
  "fcm_token": "string"
}
 */

@Keep
data class UserUpdateRequest(
    @SerializedName("fcm_token")
    val fcmToken: String,
)
