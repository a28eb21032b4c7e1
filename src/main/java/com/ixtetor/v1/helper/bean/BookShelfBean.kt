/*
 * Gson model of a response whose data key holds the bookshelf contents.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class BookShelfBean(
    @SerializedName("data") val data:BookShelfData,
):CommonBean()
