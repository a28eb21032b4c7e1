package com.ixtetor.v1.helper.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
open class CommonInsideBean {
    @b_2("before")
    var before: Int? = null

    @b_2("limit")
    var limit: Int? = null

    @b_2("tab_before")
    var tabBefore: Int? = null

    @b_2("tab_current")
    var tabCurrent: Int? = null

    @b_2("tab_end")
    var tabEnd: Int? = null

    @b_2("tab_limit")
    var tabLimit: Int? = null

    @b_2("tab_next")
    var tabNext: Int? = null

    @b_2("tab_start")
    var tabStart: Int? = null

    /**
     * Unlike the nullable paging fields above, totalItems, current, last and next are never null.
     * A fresh instance starts at 0, 1, 20 and 1.
     */
    @b_2("total_items")
    var totalItems: Int = 0

    @b_2("total_pages")
    var totalPages: Int? = null

    @b_2("current")
    var current: Int = 1

    @b_2("last")
    var last: Int = 20

    @b_2("next")
    var next: Int = 1
}
