/*
 * Gson model of banner and interstitial bidding values, either of which may be null.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class BiddingBean(
    @SerializedName("banner") val banner:String?,
    @SerializedName("interstitial") val interstitial:String?,
)
