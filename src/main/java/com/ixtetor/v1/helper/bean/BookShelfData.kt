/*
 * Gson model listing the bookshelf entries read from the items key.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class BookShelfData(
    @SerializedName("items") val items:List<BookShelfItemsData>
):CommonInsideBean()
