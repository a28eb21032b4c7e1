/*
 * Last reading position: nullable novel id, chapter id and chapter name, plus a Float scale and a
 * Long date, all mapped from same-named JSON keys.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class LastReadData(
    @field:SerializedName("novelId")
    val novelId: String?,
    @field:SerializedName("chapterId")
    val chapterId: String?,
    @field:SerializedName("scale")
    val scale: Float,
    @field:SerializedName("chapterName")
    val chapterName: String?,
    @field:SerializedName("date")
    val date: Long
)
