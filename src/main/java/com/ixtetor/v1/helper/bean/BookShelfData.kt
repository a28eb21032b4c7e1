package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Shelf entries under JSON key items.
 */
data class BookShelfData(
    @JsonName("items") val items:List<BookShelfItemsData>
):CommonInsideBean()
