package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Ad settings read from JSON; each property maps to the key of the same name.
 */
data class AdsData(
    @JsonName("showBanner") val showBanner:Boolean,
    @JsonName("showInterstitial") val showInterstitial:Boolean,
    @JsonName("bannerPageBegin") val bannerPageBegin:Int,
    @JsonName("bannerPageRange") val bannerPageRange:Int,
    @JsonName("interstitialSec") val interstitialSec:Int,
    @JsonName("bannerSec") val bannerSec:Int,
    @JsonName("bannerAdCount") val bannerAdCount:Int,
    @JsonName("interstitialAdCount") val interstitialAdCount:Int,
    @JsonName("bidding") val bidding:BiddingBean,
)
