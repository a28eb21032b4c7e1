package com.ixtetor.v1.helper.bean

import json.JsonName

/**
 * Response wrapper; shelf entries are in data.items.
 */
data class BookShelfBean(
    @JsonName("data") val data:BookShelfData,
):CommonBean()
