/*
 * One init notice with a title, a message, a nullable version and a mutable state flag.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class InitInsideData(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("version")
    val version: Int?,
    @field:SerializedName("state")
    var state: Boolean
)
