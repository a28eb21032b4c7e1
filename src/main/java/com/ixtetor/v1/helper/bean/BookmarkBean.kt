/*
 * Wraps a list of bookmarks under the JSON key data and extends CommonBean.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class BookmarkBean(
    @SerializedName("data") val data: List<BookmarkData>
) : CommonBean()
