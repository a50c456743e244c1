package com.lanlator.banana.page.main.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/*
{
  "discord_url": "string",
  "telegram_url": "string"
}
 */

@Keep
data class ConfigResult(
    @SerializedName("discord_url")
    val discordUrl: String,
    @SerializedName("telegram_url")
    val telegramUrl: String
)
