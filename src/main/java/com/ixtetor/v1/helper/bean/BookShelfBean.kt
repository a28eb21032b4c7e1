package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Response wrapper; shelf entries are in data.items.
 */
data class BookShelfBean(
    @JsonName("data") val data:BookShelfData,
):CommonBean()
