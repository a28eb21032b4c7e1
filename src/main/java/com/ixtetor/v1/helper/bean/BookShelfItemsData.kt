package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only name and slug may be null; type and items are always non-null.
 */
data class BookShelfItemsData(
    @b_2("type") val type: String,
    @b_2("name") val name: String?,
    @b_2("slug") val slug: String?,
    @b_2("items") val items: List<BookShelfListData>,
)
