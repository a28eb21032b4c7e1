package com.ixtetor.v1.helper.bean

import json.JsonName

/**
 * Shelf entries under JSON key items.
 */
data class BookShelfData(
    @JsonName("items") val items:List<BookShelfItemsData>
):CommonInsideBean()
