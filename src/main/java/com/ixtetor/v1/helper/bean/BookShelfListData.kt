package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only description and isFinished may be null; all other fields are required.
 */
data class BookShelfListData(
    @b_2("novelId") val novelId: String,
    @b_2("title") val title: String,
    @b_2("author") val author: String,
    @b_2("description") val description: String?,
    @b_2("isFinished") val isFinished: Boolean?,
    @b_2("thumbnail") val thumbnail: String,
    @b_2("date") val date: Long,
)
