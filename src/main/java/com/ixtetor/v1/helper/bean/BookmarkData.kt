/*
 * Holds one bookmark: it links a chapter and a novel by their string ids to a paragraph, a
 * paragraph count and a note, and every field is non-null.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class BookmarkData(
    @SerializedName("chapterId") val chapterId: String,
    @SerializedName("novelId") val novelId: String,
    @SerializedName("paragraphCount") val paragraphCount: Int,
    @SerializedName("chapterName") val chapterName: String,
    @SerializedName("note") val note: String,
    @SerializedName("paragraph") val paragraph: String
)
