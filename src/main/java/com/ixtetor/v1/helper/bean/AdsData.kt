/*
 * Gson model of ad settings: flags for banner and interstitial ads, integer timing, page and count
 * values, and nested bidding data, each read from the JSON key named in its SerializedName.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class AdsData(
    @SerializedName("showBanner") val showBanner:Boolean,
    @SerializedName("showInterstitial") val showInterstitial:Boolean,
    @SerializedName("bannerPageBegin") val bannerPageBegin:Int,
    @SerializedName("bannerPageRange") val bannerPageRange:Int,
    @SerializedName("interstitialSec") val interstitialSec:Int,
    @SerializedName("bannerSec") val bannerSec:Int,
    @SerializedName("bannerAdCount") val bannerAdCount:Int,
    @SerializedName("interstitialAdCount") val interstitialAdCount:Int,
    @SerializedName("bidding") val bidding:BiddingBean,
)
