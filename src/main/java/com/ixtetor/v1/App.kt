/*
 * Application subclass that drives the interstitial ad singleton from activity lifecycle callbacks
 * and exposes process-wide singletons. Each created activity becomes the factory's context. A stop
 * with j(this@App) false arms a one-shot AppForeground ad for the next resume. The companion
 * lazily resolves the BaseApp instance and a NetManger-built RemoteApi, offers each under several
 * names, and holds the FirebaseAnalytics that the ad factory reads.
 */
package com.ixtetor.v1

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.base.BaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixtetor.v1.helper.ad.AdFrom
import com.ixtetor.v1.helper.ad.InterstitialAdFactory
import com.ixtetor.v1.helper.model.remote.RemoteApi
import com.ixtetor.v1.helper.network.NetManger
import app.core.j
import java.lang.ref.WeakReference

class App : BaseApp() {

    // Made on first use, after onCreate has set the analytics instance the factory keeps.
    private val interstitialAdFactory: InterstitialAdFactory by lazy {
        InterstitialAdFactory.getInstance()
    }

    /**
     * Set when an activity stops while j(this@App) is false, and consumed by the next resume that
     * passes the same check.
     */
    private var showAdOnResume = false


    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Each newly created activity replaces the factory's weak activity reference, so loads
            // and shows use the latest created one.
            interstitialAdFactory.setContext(activity)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            if (showAdOnResume && j(this@App)) {
                showAdOnResume = false
                interstitialAdFactory.startAd(AdFrom.AppForeground)
            }
            // The companion's private WeakReference property keeps the last resumed activity
            // without holding it alive.
            WeakReference = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            if (!j(this@App)) {
                showAdOnResume = true
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    companion object {
        /**
         * Throws NullPointerException on first access if BaseApp.instance is still null; once it
         * succeeds, the result is cached.
         */
        private val applicationLazy = lazy { BaseApp.instance!! }
        /**
         * The base URL comes from the readerservice.url system property, else a fixed default, and
         * the API is built once on first access.
         */
        private val remoteApiLazy = lazy { NetManger.get(System.getProperty("readerservice.url", "https://api.readerservice.example/"), RemoteApi::class.java) }
        private var WeakReference: WeakReference<Activity>? = null

        @SuppressLint("StaticFieldLeak")
        var firebaseAnalytics: FirebaseAnalytics? = null

        @get:JvmName("application")
        val application: Application
            get() = applicationLazy.value

        @get:JvmName("remoteApiValue")
        val remoteApi: RemoteApi
            get() = remoteApiLazy.value

        // The same application and API under each name the callers use.
        val instance: Application get() = application
        val context: Context get() = application
        val app: Context get() = application
        fun instance(): Application = application
        fun getApplication(): Application = application
        fun appContext(): Context = application
        fun getAppContext(): Context = application
        fun getRemoteApi(): RemoteApi = remoteApi
        fun remoteApi(): RemoteApi = remoteApi
    }
}
