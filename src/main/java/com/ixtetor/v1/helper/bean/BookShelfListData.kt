/*
 * Describes one book in a shelf group, with fields read from the JSON keys named in each
 * annotation; only description and isFinished may be null.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

/**
 * Each instance is one entry of the items list in BookShelfItemsData.
 */
data class BookShelfListData(
    @SerializedName("novelId") val novelId: String,
    @SerializedName("title") val title: String,
    @SerializedName("author") val author: String,
    @SerializedName("description") val description: String?,
    @SerializedName("isFinished") val isFinished: Boolean?,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("date") val date: Long,
)
