/*
 * Gson maps one chapter's JSON: its id, index, text content, novel id and neighbouring chapter
 * ids.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so the non-null fields can still hold null if their
 * keys are missing.
 */
data class ReadData(
    @SerializedName("chapterId") val chapterId: String,
    @SerializedName("chapterName") var chapterName: String?,
    @SerializedName("chapterIndex") var chapterIndex: Int,
    @SerializedName("content") val content: String,
    @SerializedName("nextChapterId") val nextChapterId: String?,
    @SerializedName("novelId") val novelId: String,
    @SerializedName("prevChapterId") val prevChapterId: String?,
    @SerializedName("chapterNumber") var chapterNumber: Int?
)
