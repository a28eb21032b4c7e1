package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

/**
 * Page view statistics
 */

data class PageViewBean(
    @SerializedName("day")
    var day: Int,
    @SerializedName("month")
    var month: Int,
    @SerializedName("week")
    var week: Int,
    @SerializedName("total")
    var total: Int
)
