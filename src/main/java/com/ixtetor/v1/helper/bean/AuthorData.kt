package com.ixtetor.v1.helper.bean

import json.JsonName

/**
 * Novel list under JSON key items.
 */
data class AuthorData(
    @JsonName("items") val items:List<Novel>
):CommonInsideBean()
