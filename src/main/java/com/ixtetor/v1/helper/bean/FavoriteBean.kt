/*
 * Holds day, week and month favorite counts; the fields are var, so holders can change them after
 * parsing.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class FavoriteBean(
    @SerializedName("day")
    var day: Int,
    @SerializedName("month")
    var month: Int,
    @SerializedName("week")
    var week: Int,
)
