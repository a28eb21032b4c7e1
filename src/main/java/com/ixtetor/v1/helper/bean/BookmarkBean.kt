package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * The data field holds a list of bookmarks and extends CommonBean like the other wrappers.
 */
data class BookmarkBean(
    @b_2("data") val data: List<BookmarkData>
) : CommonBean()
