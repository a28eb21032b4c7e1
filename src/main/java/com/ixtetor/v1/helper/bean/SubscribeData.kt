/*
 * Holds one subscribed novel's id, author, title and thumbnail as read by Gson, plus a mutable
 * subscription flag that starts true.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class SubscribeData(
    @SerializedName("novelId") val novelId: String,
    @SerializedName("author") val author: String,
    @SerializedName("title") val title: String,
    @SerializedName("thumbnail") val thumbnail: String,
    var isSubscribe: Boolean = true,
)
