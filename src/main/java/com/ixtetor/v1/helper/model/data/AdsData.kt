/*
 * Holds ad display settings as mutable singleton fields and packs them into one bean for callers.
 */
package com.ixtetor.v1.helper.model.data

import com.ixtetor.v1.helper.bean.BiddingBean

object AdsData {
    // 是否显示横幅广告
    var showBanner = true

    // 是否显示插页式广告
    var showInterstitial = true

    // 从第几页开始显示横幅广告
    var bannerPageBegin = 25

    // 几页显示一页横幅广告
    var bannerPageRange = 10

    // 多长时间显示插页式广告
    var interstitialSec = 1800

    // 多长时间显示横幅广告
    var bannerSec = 1800

    // 横幅广告计数
    var bannerAdCount = 0

    // 插页式广告计数
    var interstitialAdCount = 0

    var bidding = BiddingBean("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2")

    /**
     * Built once at initialization, so later assignments to the fields above leave it unchanged.
     * The full name is needed because this object is also named AdsData.
     */
    var data = com.ixtetor.v1.helper.bean.AdsData(
        showBanner,
        showInterstitial,
        bannerPageBegin,
        bannerPageRange,
        interstitialSec,
        bannerSec,
        bannerAdCount,
        interstitialAdCount,
        bidding
    )
}
