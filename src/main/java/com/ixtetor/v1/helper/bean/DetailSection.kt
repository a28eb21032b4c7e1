/*
 * Describes one chapter entry: its id, its name, the id of its novel and an integer chapter
 * number, each read from the JSON key of the same name.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class DetailSection(
    @SerializedName("chapterId")
    val chapterId: String,
    @SerializedName("chapterName")
    val chapterName: String,
    @SerializedName("novelId")
    val novelId: String,
    @SerializedName("chapterNumber")
    val chapterNumber: Int
)
