/*
 * Holds one page of comment results as Gson reads it from JSON: items carries the comments, while
 * current, last, next, limit, the tab counters and the totals give paging positions under their
 * snake_case keys.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class CommentData(
    @SerializedName("before")
    val before: Any,
    @SerializedName("current")
    val current: Int,
    @SerializedName("items")
    val items: List<CommentItemBean>,
    @SerializedName("last")
    val last: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("next")
    val next: Int,
    @SerializedName("tab_before")
    val tabBefore: Any,
    @SerializedName("tab_current")
    val tabCurrent: Int,
    @SerializedName("tab_end")
    val tabEnd: Int,
    @SerializedName("tab_limit")
    val tabLimit: Int,
    @SerializedName("tab_next")
    val tabNext: Int,
    @SerializedName("tab_start")
    val tabStart: Int,
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
