/*
 * Identifies a novel's newest chapter by name and id, together with the owning novelId.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class NovelNewsChapterBean(
    @SerializedName("chapterName") val chapterName: String,
    @SerializedName("novelId") val novelId: String,
    @SerializedName("chapterId") val chapterId: String
)
