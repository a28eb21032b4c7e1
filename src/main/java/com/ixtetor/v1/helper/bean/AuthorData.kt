package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Novel list under JSON key items.
 */
data class AuthorData(
    @JsonName("items") val items:List<Novel>
):CommonInsideBean()
