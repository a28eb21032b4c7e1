/*
 * Gson model of the config response: its "data" object plus whatever CommonBean adds.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class ConfigBean(
    @SerializedName("data")
    val `data`: ConfigData
): CommonBean()
