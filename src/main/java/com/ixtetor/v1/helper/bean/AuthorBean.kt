package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Response wrapper; the novels are in data.items.
 */
data class AuthorBean(
    @JsonName("data") val data:AuthorData
):CommonBean()
