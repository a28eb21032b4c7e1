package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * All six fields are non-null, including note and paragraph text.
 */
data class BookmarkData(
    @b_2("chapterId") val chapterId: String,
    @b_2("novelId") val novelId: String,
    @b_2("paragraphCount") val paragraphCount: Int,
    @b_2("chapterName") val chapterName: String,
    @b_2("note") val note: String,
    @b_2("paragraph") val paragraph: String
)
