/*
 * Open base for paged data blocks: Gson fills the paging counters from JSON keys, and subclasses
 * add the page contents.
 */
package com.ixtetor.v1.helper.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class CommonInsideBean {
    /**
     * Nullable counters stay null when their key is absent, so readers must check them before use.
     */
    @SerializedName("before")
    var before: Int? = null

    @SerializedName("limit")
    var limit: Int? = null

    @SerializedName("tab_before")
    var tabBefore: Int? = null

    @SerializedName("tab_current")
    var tabCurrent: Int? = null

    @SerializedName("tab_end")
    var tabEnd: Int? = null

    @SerializedName("tab_limit")
    var tabLimit: Int? = null

    @SerializedName("tab_next")
    var tabNext: Int? = null

    @SerializedName("tab_start")
    var tabStart: Int? = null

    /**
     * Non-null with defaults: Gson creates the object through the no-argument constructor, so
     * initializers run first. A response lacking these keys reads as 0 items, current 1, last 20
     * and next 1.
     */
    @SerializedName("total_items")
    var totalItems: Int = 0

    @SerializedName("total_pages")
    var totalPages: Int? = null

    @SerializedName("current")
    var current: Int = 1

    @SerializedName("last")
    var last: Int = 20

    @SerializedName("next")
    var next: Int = 1
}
