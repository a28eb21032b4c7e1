package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both values are nullable, so readers must handle null.
 */
data class BiddingBean(
    @JsonName("banner") val banner:String?,
    @JsonName("interstitial") val interstitial:String?,
)
