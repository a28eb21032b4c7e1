/*
 * Gson fills this config block of the init response by JSON key; it holds store, privacy, terms
 * and third-party URLs, a latest version name, a notification cap and an empty-comment message.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class InitConfigData(
    @field:SerializedName("storeUrl")
    val storeUrl: String,
    @field:SerializedName("latestVersionName")
    val latestVersionName: String,
    @field:SerializedName("maxNotificationCount")
    val maxNotificationCount: Int,
    @field:SerializedName("emptyCommentMessage")
    val emptyCommentMessage: String,
    @field:SerializedName("privacyUrl")
    val privacyUrl :String,
    @field:SerializedName("tosUrl")
    val tosUrl : String,
    @field:SerializedName("thirdUrl")
    val thirdUrl: String
)
