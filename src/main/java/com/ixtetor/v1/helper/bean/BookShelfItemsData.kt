/*
 * Holds one shelf group parsed from JSON: a required type string, an optional name and slug, and
 * the list of book entries in that group.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class BookShelfItemsData(
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("items") val items: List<BookShelfListData>,
)
