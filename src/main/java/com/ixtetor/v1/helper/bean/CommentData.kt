package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as b_2

data class CommentData(
    @b_2("before")
    val before: Any,
    @b_2("current")
    val current: Int,
    @b_2("items")
    val items: List<CommentItemBean>,
    @b_2("last")
    val last: Int,
    @b_2("limit")
    val limit: Int,
    @b_2("next")
    val next: Int,
    @b_2("tab_before")
    val tabBefore: Any,
    @b_2("tab_current")
    val tabCurrent: Int,
    @b_2("tab_end")
    val tabEnd: Int,
    @b_2("tab_limit")
    val tabLimit: Int,
    @b_2("tab_next")
    val tabNext: Int,
    @b_2("tab_start")
    val tabStart: Int,
    @b_2("total_items")
    val totalItems: Int,
    @b_2("total_pages")
    val totalPages: Int
)
