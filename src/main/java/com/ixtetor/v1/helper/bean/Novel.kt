/*
 * Describes one novel as Gson parses it, with each annotated property read from the JSON key of
 * the same name. Nested beans carry the newest chapter, the volumes, and the favorite, page-view
 * and count figures.
 */
package com.ixtetor.v1.helper.bean

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * Description, note, score, updatedAt and totalChapterCount are nullable, so readers must handle
 * null. isSelected has no JSON key and defaults to false. Only pageview and isSelected are var.
 * Extending BaseObservable lets data binding observe the novel.
 */
data class Novel(

    @SerializedName("novelId") val novelId: String,
    @SerializedName("author") val author: String,
    @SerializedName("categories") val categories: List<String>,
    @SerializedName("date") val date: Long,
    @SerializedName("description") val description: String?,
    @SerializedName("isFinished") val isFinished: Boolean,
    @SerializedName("newestChapter") val newestChapter: NovelNewsChapterBean,
    @SerializedName("state") val state: String,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("title") val title: String,
    @SerializedName("volumes") val volumes: List<DetailVolume>,
    @SerializedName("favorite") val favorite: FavoriteBean,
    @SerializedName("pageview") var pageview: PageViewBean,
    @SerializedName("count") val count: CountBean,
    @SerializedName("note") val note: String?,
    @SerializedName("score") val score: Float?,
    @SerializedName("updatedAt") val updatedAt: Long?,
    @SerializedName("totalChapterCount") val totalChapterCount: Int?,
    var isSelected: Boolean = false
) : BaseObservable()
