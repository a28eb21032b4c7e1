/*
 * Runs the process-wide setup once in onCreate, in a fixed order: publish the instance, register
 * lifecycle listeners, start analytics and Facebook events, begin ad initialization, mute ads and
 * zero their volume, open the database, apply the saved night mode, request the messaging token
 * and create the notification channel. The mute and volume steps require settings field f to be
 * non-null, so they must stay after the initialization block.
 */
package app.base

import adclient.AdFlags
import adclient.AdInitRunnable
import adclient.InitCallback
import ads.AdsInitListener
import com.google.firebase.analytics.ktx.analytics
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.RemoteException
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.internal.client.c_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.bo
import com.google.android.gms.internal.ads.o30
import com.google.android.gms.internal.ads.tm
import com.google.android.gms.internal.ads.tv
import com.google.android.gms.internal.ads.w30
import com.google.firebase.messaging.FirebaseMessaging
import com.ixtetor.v1.App
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.model.local.NovelDataBase
import core.CoreApplication
import com.google.firebase.ktx.Firebase
import push.TokenCallbacks

open abstract class BaseApp : CoreApplication() {

    companion object {
        /**
         * Assigned at the start of onCreate; stays null before that.
         */
        @JvmField
        var instance: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        /**
         * 注册activity的生命周期监听
         */
        registerActivityLifecycleCallbacks(ActivityCallbacks())

        /**
         * 注册 App 的 Activity 生命周期回调
         */
        val app = this as App
        // The cast above throws ClassCastException unless the running application is an App.
        registerActivityLifecycleCallbacks(app.lifecycleCallbacks)

        App.firebaseAnalytics = Firebase.analytics

        /**
         * Facebook
         */
        AppEventsLogger.activateApp(app, null)

        /**
         * MobileAds：初始化（已在初始化或已完成时只登记监听）
         */
        val initListener = AdsInitListener.instance
        val adsSettings = c_2.b()
        var initialize = false
        // Under lock a, exactly one of three paths runs: with c set the listener is only queued in
        // b; with d set it is called at once with a(); otherwise this call sets c, queues the
        // listener and sets initialize, so later callers queue instead of repeating the setup.
        synchronized(adsSettings.a) {
            if (adsSettings.c) {
                adsSettings.b.add(initListener)
            } else if (adsSettings.d) {
                initListener.a(adsSettings.a())
            } else {
                adsSettings.c = true
                adsSettings.b.add(initListener)
                initialize = true
            }
        }
        // Runs outside lock a but under lock e; a RemoteException from the first three calls is
        // only logged and setup continues.
        if (initialize) {
            synchronized(adsSettings.e) {
                try {
                    adsSettings.e(this)
                    adsSettings.f.u2(InitCallback(adsSettings))
                    adsSettings.f.P3(tv())
                } catch (e: RemoteException) {
                    w30.h("MobileAdsSettingManager initialization failed", e)
                }
                tm.c(this)
                // With bo.a and the tm.p8 flag both on, the work goes to executor o30.a as an
                // AdInitRunnable; with bo.b and the flag on, it goes to o30.b; every other case
                // runs adsSettings.d(this) synchronously on this thread.
                if ((bo.a.j() as Boolean) && (AdFlags.instance.flags.a(tm.p8) as Boolean)) {
                    w30.b("Initializing on bg thread")
                    o30.a.execute(AdInitRunnable(adsSettings, this, initListener, 0))
                } else if (bo.b.j() as Boolean) {
                    if (AdFlags.instance.flags.a(tm.p8) as Boolean) {
                        o30.b.execute(AdInitRunnable(adsSettings, this, initListener, 1))
                    } else {
                        w30.b("Initializing on calling thread")
                        adsSettings.d(this)
                    }
                } else {
                    w30.b("Initializing on calling thread")
                    adsSettings.d(this)
                }
            }
        }

        /**
         * MobileAds：广告静音
         */
        val muteSettings = c_2.b()
        // Preconditions.checkState throws IllegalStateException if f is still null; a
        // RemoteException when muting is only logged.
        synchronized(muteSettings.e) {
            Preconditions.checkState(muteSettings.f != null, "MobileAds.initialize() must be called prior to setting app muted state.")
            try {
                muteSettings.f.b4(true)
            } catch (e: RemoteException) {
                w30.e("Unable to set app mute state.", e)
            }
        }

        /**
         * MobileAds：广告音量设为 0
         */
        val volumeSettings = c_2.b()
        Preconditions.checkArgument(true, "The app volume must be a value between 0 and 1 inclusive.")
        synchronized(volumeSettings.e) {
            Preconditions.checkState(volumeSettings.f != null, "MobileAds.initialize() must be called prior to setting the app volume.")
            try {
                volumeSettings.f.x0(0.0f)
            } catch (e: RemoteException) {
                w30.e("Unable to set app volume.", e)
            }
        }

        /**
         * Room database
         * App启动时就建db
        */
        NovelDataBase.getInstance(this)

        /**
         * Dark Mode
         */
        val isDarkMode = DataStore.isDarkMode

        // Set before any activity is created, so the first screen already uses the stored mode.
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        /**
         * Firebase Messaging
         */
        val messaging = FirebaseMessaging.getInstance()
        val tokenTask = messaging.token
        // The token arrives asynchronously; onCreate does not wait, and TokenCallbacks.COMPLETE
        // handles the result.
        tokenTask.addOnCompleteListener(TokenCallbacks.COMPLETE)

        /**
         * 创建Android O通知 Channel
         */
        if (android.os.Build.VERSION.SDK_INT  >= android.os.Build.VERSION_CODES.O) {
            // Channels exist only from API 26; recreating one with the same id on each launch does
            // not duplicate it.
            val id = getString(R.string.default_notification_channel_id)
            val name = getString(R.string.default_notification_channel_name)

            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW)
            )
        }
    }
}
