/*
 * Loads and shows interstitial ads through the Google Mobile Ads SDK and logs a Firebase Analytics
 * event at each step. startAd is the entry point. Outside test mode it checks the app open count,
 * the remote showInterstitial switch and a minute interval since the last saved show. It then
 * applies a 60-second throttle before either showing a held ad or fetching one. fetchBidding loads
 * against the weakly held activity from setContext and shows the ad as soon as it loads. showAd
 * toasts, waits a second and shows, and the dismiss and failure callbacks drop the held ad so it
 * is shown once.
 */
package com.ixtetor.v1.helper.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.model.data.AdsData
import com.ixtetor.v1.helper.model.local.DataStore
import logging.DebugLog
import app.core.j
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.toast

/**
 * Private constructor: the one instance comes from companion getInstance.
 */
class InterstitialAdFactory private constructor() {
    /**
     * Holds a loaded ad between load and show; onDestroy nulls it after dismissal or a failed
     * show, so the next startAd fetches anew.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Weak, so the long-lived factory does not keep a finished activity alive.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Epoch millis of the last startAd that passed the throttle; starting at 0 lets the first call
     * through.
     */
    private var touchTime: Long = 0
    private val waitTime = 60000 //間隔時間60秒(1分鐘)

    /**
     * firebase紀錄
     *
     */
    @SuppressLint("StaticFieldLeak")
    val firebaseAnalytics: FirebaseAnalytics? = App.firebaseAnalytics
    private var biddingPriceId = ""
    private fun fetchBidding(adFrom: String) {
        val adUnitId = biddingPriceId

        setAdBundle(adFrom, "request")

        GlobalScope.launch(Dispatchers.Main) {
            // If the activity is gone, the load is skipped with no event, yet startAd still
            // advances touchTime.
            val activity = activityRef?.get() ?: return@launch
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                adUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Handle the error
                        interstitialAd = null
                        DebugLog.log("onAdFailedToLoad:" + loadAdError.message, "about ad status")
                        if (firebaseAnalytics != null) {
                            val bundle = Bundle().apply {
                                putString("adFrom", adFrom)
                                putString("adFormats", "interstitial")
                                putString("adStatus", "fail")
                                // For code 3 and message "No fill" this gives
                                // "ErrorCode3,ErrorMessageNo fill".
                                val error = "ErrorCode" + loadAdError.code + "," + "ErrorMessage" + loadAdError.message
                                putString("error", error)
                            }
                            firebaseAnalytics.logEvent("adEvent", bundle)
                        }
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        DebugLog.log("onAdLoaded:" + interstitialAd.responseInfo.responseId, "about ad status")
                        // The parameter shadows the property, so the qualified this is needed to
                        // set the field.
                        this@InterstitialAdFactory.interstitialAd = interstitialAd
                        if (this@InterstitialAdFactory.interstitialAd != null) {
                            // A freshly loaded ad is shown at once, tagged with the requesting
                            // source.
                            showAd(adFrom)
                        }
                    }
                })
        }
    }

    //firebase廣告分析
    private fun setAdBundle(adFrom: String, adStatus: String) {
        // Events are dropped silently when no FirebaseAnalytics was set.
        if (firebaseAnalytics != null) {
            val bundle = Bundle().apply {
                putString("adFrom", adFrom)
                putString("adFormats", "interstitial")
                putString("adStatus", adStatus)
            }
            firebaseAnalytics.logEvent("adEvent", bundle)
        }
    }

        /**
         * Only drops the reference; the full-screen callbacks call this once the ad is dismissed
         * or fails to show.
         */
        fun onDestroy() {
            // 如果还有广告显示，请将其释放，防止泄露
            if (interstitialAd != null) {
                interstitialAd = null
            }
        }

        fun setContext(activity: Activity) {
            this.activityRef = WeakReference(activity)
        }


    fun showAd(adFromString: String) {
        // When j(App.application) is false, nothing is shown and the interstitial date is not
        // saved.
        if (!j(App.application)) {
            return
        }
        if (interstitialAd != null) {
            // The callback is reattached on every show, so its events carry this call's
            // adFromString.
            interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    DebugLog.log("onAdDismissedFullScreenContent : $adFromString", "about ad status")
                    onDestroy()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    // Set the ad reference to null so you don't show the ad a second time.
                    DebugLog.log("onAdFailedToShowFullScreenContent", "about ad status")
                    onDestroy()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    showtoast()
                    setAdBundle(adFromString, "show")
                }

                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    super.onAdClicked()
                    DebugLog.log("click ", "about ad status")
                    setAdBundle(adFromString , "click")
                }
            })
            GlobalScope.launch(Dispatchers.Main) {
                val activity = activityRef?.get() ?: return@launch
                activity.toast("即將顯示廣告")
                // The toast gets a second on screen before the ad, and j is checked again because
                // the state can change during that wait.
                delay(1000)
                DebugLog.log("isActivity:" + j(App.application), "about ad status")
                if (!j(App.application)) {
                    return@launch
                }
                // Safe call: a callback may have cleared interstitialAd while this coroutine
                // waited.
                interstitialAd?.show(activity)
            }
            // Saved when the show is scheduled, not when it appears, so the minute interval starts
            // even if the delayed show is skipped.
            DataStore.saveCurInterstitialDate(getCurDateTimeOfMinute())
        }
    }

    companion object {
        private var INSTANCE: InterstitialAdFactory? = null

        fun getInstance(): InterstitialAdFactory =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: InterstitialAdFactory().also { INSTANCE = it }
            }
    }

    fun startAd(adFrom: AdFrom) {

        if (!DataStore.adTestMode) {
            DebugLog.log("正常模式", "about ad status")
            // Below five app opens, no ad is shown or loaded.
            if (DataStore.appOpenCount < 5) return
            if (!AdsData.data.showInterstitial) return
            // Integer division: 90 seconds gives 1 minute, and 59 gives 0, which the next line
            // turns into 30 minutes.
            val interstitialMinute = AdsData.data.interstitialSec / 60
            //避免插頁廣告間隔設為0
            val safeInterstitialMinute = if (interstitialMinute == 0) 30 else interstitialMinute
            // With the last show saved at minute 1000 and a 30-minute interval, calls before
            // minute 1030 return here.
            val interstitialNextTime = DataStore.curInterstitialDate + safeInterstitialMinute
            DebugLog.log("最後開啟時間 : $interstitialNextTime , 取得當前時間 : ${getCurDateTimeOfMinute()}", "about ad status")
            //比對是否正確
            if (interstitialNextTime > getCurDateTimeOfMinute()) return
        }

        // Falls back to a fixed unit id when the remote bidding value is null.
        this.biddingPriceId =
            AdsData.data.bidding.interstitial ?: "ca-app-pub-0000000000000000/0000000000"

        //間隔時間
        val currentTime = System.currentTimeMillis()
        // This also applies in test mode. With touchTime 10,000 and now 50,000, the 40,000 ms gap
        // is under 60,000, so the call is only logged.
        if (currentTime - touchTime >= waitTime) {
            DebugLog.log("插頁廣告啟動: ${getAdFromString(adFrom)}", "about ad status")
            if (interstitialAd != null) {
                DebugLog.log("廣告已準備", "about ad status")
                showAd(getAdFromString(adFrom))
                touchTime = currentTime
            } else {
                fetchBidding(getAdFromString(adFrom))
                touchTime = currentTime
            }
        } else {
            DebugLog.log("廣告呼叫間隔過快", "about ad status")
        }

    }

    private fun getAdFromString(from: AdFrom): String {
        return when (from) {
            AdFrom.AppForeground -> "AppForeground"
            AdFrom.StartApp -> "StartApp"
            AdFrom.onBackPress -> "onBackPress"
            AdFrom.NextChapter -> "NextChapter"
            AdFrom.PreChapter -> "PreChapter"
        }
    }

    /**
     * Whole minutes since the epoch, the same unit that saveCurInterstitialDate stores and
     * curInterstitialDate returns.
     */
    private fun getCurDateTimeOfMinute(): Long = Date().time / 1000 / 60


    private fun showtoast(){
        if (!DataStore.adTestMode) return
        GlobalScope.launch(Dispatchers.Main) {
            val activity = activityRef?.get() ?: return@launch
            val toast = activity.toast("source:Bidding,AdSource:Bidding")
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_LONG
        }
    }
}
