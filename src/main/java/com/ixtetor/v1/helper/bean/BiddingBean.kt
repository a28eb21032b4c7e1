package com.ixtetor.v1.helper.bean

import json.JsonName

/**
 * Both values are nullable, so readers must handle null.
 */
data class BiddingBean(
    @JsonName("banner") val banner:String?,
    @JsonName("interstitial") val interstitial:String?,
)
