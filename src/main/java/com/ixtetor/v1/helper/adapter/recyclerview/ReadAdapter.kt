/*
 * Binds the pages of a novel to a RecyclerView as two item types: type 0 draws page text through a
 * PageView, and type 1 hosts a Google banner ad. convert dispatches on itemType. For ad pages it
 * checks a minute-based interval against the last request time kept in DataStore and the isPre
 * flag, and only then calls fetchBannerAd. fetchBannerAd replaces any previous AdView in the
 * current ad container, reports request, failure and open events to Firebase Analytics, and
 * records the request minute. A lifecycle observer forwards pause, resume and destroy of the
 * hosting context to whichever banner is current.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.model.data.AdsData
import com.ixtetor.v1.helper.model.data.NovelPage
import com.ixtetor.v1.helper.model.data.ReadSetting
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.read.PageView
import logging.DebugLog
import toast.ToastUtils
import java.util.Date

class ReadAdapter(private val settings:LiveData<ReadSetting>) :BaseMultiItemQuickAdapter<NovelPage,BaseDataBindingHolder<ViewDataBinding>>(null), LoadMoreModule {
    //广告
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    /**
     * Minimum gap between banner requests in minutes, taken from bannerSec by integer division;
     * for example 150 seconds gives 2, while anything under 60 gives 0 and falls back to 30.
     */
    private val adIntervalTimeOfMinute = (AdsData.data.bannerSec / 60).let { return@let if (it == 0)30 else it }
    private lateinit var readView: PageView
    private var googleBanner:AdView? = null //google 广告
    /**
     * Follows the host lifecycle so the current banner pauses and resumes with it; on destroy the
     * banner is released and nulled so later events do nothing.
     */
    private val bannerLifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> googleBanner?.pause()
            Lifecycle.Event.ON_RESUME -> googleBanner?.resume()
            Lifecycle.Event.ON_DESTROY -> {
                googleBanner?.destroy()
                googleBanner = null
            }
            else -> {}
        }
    }
    private lateinit var adView:LinearLayoutCompat //广告容器
    /**
     * Set once a banner has been requested; while it is true, further ad pages skip fetching until
     * the interval has passed.
     */
    private var isPre = false

    /**
     * View types: 0 is a content page and 1 is an ad page, matched against NovelPage.itemType in
     * convert.
     */
    init {
        addItemType(0,R.layout.item_read_content)
        addItemType(1,R.layout.item_read_admob)
    }

    /**
     * 广告请求
     */
    private fun fetchBannerAd(){
        //请求广告
        DebugLog.log("fetch ad","about ad status")
        // Needs adView already assigned by convert; the old banner is destroyed and the container
        // emptied so only one AdView sits in it.
        googleBanner?.destroy()
        googleBanner = null
        adView.removeAllViews()
        googleBanner = AdView(context)
        (context as? LifecycleOwner)?.lifecycle?.addObserver(bannerLifecycleObserver)
        googleBanner?.setAdSize(AdSize.BANNER)
        val bannerUnitId = AdsData.data.bidding.banner
        // Uses the configured banner unit when present, else the fixed fallback id.
        googleBanner?.adUnitId = bannerUnitId ?: "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        firebaseAnalytics.logEvent("adEvent", Bundle().apply {
            putString("adFrom","google")
            putString("adFormats","banner")
            putString("adStatus","request")
        })
        adView.addView(googleBanner)
        googleBanner?.loadAd(AdRequest.Builder().build())
        googleBanner!!.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                DebugLog.log("Google onAdFailedToLoad$adError","about ad status")
                firebaseAnalytics.logEvent("adEvent", Bundle().apply {
                    putString("adFrom","google")
                    putString("adFormats","banner")
                    putString("adStatus","fail")
                    putString("error","ErrorCode" + adError.code + ",ErrorMessage" + adError.message)
                })
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                DebugLog.log("Google onAdClicked","about ad status")
                firebaseAnalytics.logEvent("adEvent", Bundle().apply {
                    putString("adFrom","google")
                    putString("adFormats","banner")
                    putString("adStatus","click")
                })
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                val source = googleBanner?.responseInfo?.mediationAdapterClassName
                DebugLog.log( "source:Bidding,AdSource:Bidding $source","about ad status")
                ToastUtils.show(context,"source:Bidding,AdSource:Bidding ${googleBanner?.responseInfo?.mediationAdapterClassName}")
            }
        }

        // Stores the request minute, not the load minute, as the start of the next interval.
        DataStore.apply {
            saveCurBannerDate(getCurDateTimeOfMinute())
        }
    }
    /**
     * Whole minutes since the Unix epoch, the unit curBannerDate is stored in.
     */
    private fun getCurDateTimeOfMinute()= Date().time / 1000 / 60

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: NovelPage) {
        val binding = holder.dataBinding
        when(item.itemType){
            0->{
                binding?.setVariable(BR.novelPage,item)
                binding?.setVariable(BR.settings,settings.value)
                readView = holder.getView(R.id.read_view)
                readView.setCurPage(item)
            }
            1->{
                binding?.setVariable(BR.novelPage,item)
                binding?.setVariable(BR.settings,settings.value)
                adView = holder.getView(R.id.adView)
                //request ad
                val checkTimeMinute = if (DataStore.adTestMode) {
                    1L
                } else {
                    // Minute at which the next banner is due, for example a stored 1000 with a
                    // 2-minute gap gives 1002; in test mode the value 1 is always in the past, so
                    // every ad page refetches.
                    DataStore.curBannerDate + adIntervalTimeOfMinute
                }
                DebugLog.log("curBannerDate:" + DataStore.curBannerDate, "about ad status")
                // Clears the flag once the due minute is reached, so this bind fetches a fresh
                // banner.
                if (checkTimeMinute <= getCurDateTimeOfMinute() && isPre) {
                    isPre = false
                }
                if (isPre) {
                    DebugLog.log("return  curBannerDate:" + DataStore.curBannerDate, "about ad status")
                    return
                }
                isPre = true
                //检查ad合适出现
                //清理旧广告容器
                fetchBannerAd()
            }
        }
    }
}
