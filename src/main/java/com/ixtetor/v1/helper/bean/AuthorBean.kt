package com.ixtetor.v1.helper.bean

import json.JsonName

/**
 * Response wrapper; the novels are in data.items.
 */
data class AuthorBean(
    @JsonName("data") val data:AuthorData
):CommonBean()
