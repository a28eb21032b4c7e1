/*
 * Drives MainActivity under Robolectric against the stub server. Two shadows replace the Firebase
 * SDKs and record analytics events and topic requests in companion lists, which the tests clear
 * and then compare. quietOpen stores an open count and announcement counter of two and turns both
 * badges off, so a plain open shows no prompt. Tests that want a prompt overwrite those counters
 * before building the activity. Helpers report which tab fragment is visible and the title and
 * submit texts of the start-up ViewHandlerDialog. The tests cover tabs across recreation, prompt
 * choice, notification permission and topics, badges, notification analytics and interstitial ads.
 */
package com.ixtetor.v1.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog2.ViewHandlerDialog
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.ixtetor.v1.R
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.ad.InterstitialAdFactory
import com.ixtetor.v1.helper.factory.BadgeControl
import com.ixtetor.v1.helper.model.data.AdsData
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.book.BookFragment
import com.ixtetor.v1.ui.favorite.FavoriteFragment
import com.ixtetor.v1.ui.launch.LaunchActivity
import com.ixtetor.v1.ui.search.SearchFragment
import com.ixtetor.v1.ui.user.UserFragment
import com.ixtetor.v1.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Date

/** The main screen, opened as the launch screen opens it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityTest.Analytics::class, MainActivityTest.Messaging::class])
class MainActivityTest {
    /** Keeps the analytics events the app logs (the real SDK sends them nowhere here). */
    @Implements(FirebaseAnalytics::class)
    class Analytics {
        /**
         * Stands in for FirebaseAnalytics.logEvent. It keeps only the event name and the params'
         * "動作" string, which is null when params are null or lack that key.
         */
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events += name to params?.getString("動作")
        }

        companion object {
            /**
             * The list lives in a companion object, so it lasts for the process and keeps events
             * from earlier tests until a test clears it.
             */
            val events = mutableListOf<Pair<String, String?>>()
        }
    }

    /** Keeps the topic requests the app makes (the real SDK can't reach Firebase here). */
    @Implements(FirebaseMessaging::class)
    class Messaging {
        /**
         * Both methods return a task that is already complete. Each records its topic with "+" for
         * subscribe or "-" for unsubscribe, for example "+receiveTopic", in call order.
         */
        @Implementation
        fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult<Void>(null).also { requests += "+$topic" }

        @Implementation
        fun unsubscribeFromTopic(topic: String): Task<Void> = Tasks.forResult<Void>(null).also { requests += "-$topic" }

        companion object {
            /**
             * This list is shared by every test in the process, so tests clear it right before the
             * calls they compare.
             */
            val requests = mutableListOf<String>()
        }
    }

    /**
     * shownTab compares fragment tags with these menu ids turned into strings. Fragments with any
     * other tag, such as the dialog, are never counted as tabs.
     */
    private val tabs = listOf(R.id.nav_favorite, R.id.nav_home, R.id.nav_classify, R.id.nav_me).map { it.toString() }

    /** A second open with nothing to prompt: DataStore and the badges are kept for the whole sandbox. */
    @Before
    fun quietOpen() {
        // Reading the property initialises the StubBackend object before any activity is built.
        StubBackend.server
        // A count of two with an equal announcement counter is the second open, which the tests
        // treat as having no prompt due.
        DataStore.saveAppOpenCount(2)
        DataStore.saveAnnounceShowNumCount(2)
        DataStore.saveSubscribeMode(false)
        // BadgeControl is a single instance for the process, so both badges are turned off here;
        // m4 relies on them starting hidden.
        BadgeControl.getInstance().sendAnnounce(false)
        BadgeControl.getInstance().sendNotification(false)
    }

    /**
     * Runs all work already due on the main looper without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only tab fragments that are not hidden are listed, so a one-element result means exactly one
     * tab is showing.
     */
    private fun shownTab(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filter { it.tag in tabs && !it.isHidden }.map { it.javaClass }

    private fun prompt(activity: MainActivity): Pair<String, String> {
        // Throws if no dialog with this tag is attached, which fails the calling test.
        val dialog = (activity.supportFragmentManager.findFragmentByTag("ViewHandlerDialog") as ViewHandlerDialog).requireDialog()
        return dialog.findViewById<TextView>(R.id.title).text.toString() to dialog.findViewById<TextView>(R.id.submit).text.toString()
    }

    @Test
    fun m1_theFourTabsSwitchFragmentsAndTheSelectionSurvivesRecreation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(listOf(BookFragment::class.java), shownTab(controller.get()))
        // The order visits every tab and ends on favourites again, so recreate() below starts from
        // a tab that is not the default.
        for ((item, fragment) in listOf(R.id.nav_favorite to FavoriteFragment::class.java, R.id.nav_classify to SearchFragment::class.java,
                R.id.nav_me to UserFragment::class.java, R.id.nav_home to BookFragment::class.java, R.id.nav_favorite to FavoriteFragment::class.java)) {
            controller.get().findViewById<View>(item).performClick()
            idle()
            assertEquals(listOf(fragment), shownTab(controller.get()))
        }

        // After recreation, favourites must still be shown and selected, not the book tab that a
        // fresh start shows.
        controller.recreate()
        idle()
        assertEquals(listOf(FavoriteFragment::class.java), shownTab(controller.get()))
        assertEquals(R.id.nav_favorite, controller.get().binding.bottomNav.selectedItemId)
    }

    @Test
    fun m2_theStartUpPromptIsTheOneTheServerDataAndTheOpenCountCallFor() {
        DataStore.savePolicyMode(true)
        DataStore.saveViewGender(true)
        // MainActivity is built from the intent the launch screen sent, after the launch stored
        // its data and counters.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        waitFor { shadowOf(launch).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        idle()
        assertEquals("小說王子公告" to "確定", prompt(main))
        // Once the announcement is shown, its counter is set equal to the open count.
        assertEquals(DataStore.appOpenCount, DataStore.announceShowNumCount)

        // A fifth open with both counters at 5 gets the feedback prompt instead, and its show
        // count is stored as 5.
        DataStore.saveAppOpenCount(5)
        DataStore.saveAnnounceShowNumCount(5)
        val fifth = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals("意見回饋" to "前往評分", prompt(fifth))
        assertEquals(5, DataStore.feedBackShowNumCount)
    }

    @Test
    fun m2_maintenanceWinsAndItsOnlyButtonReportsTheProblemAndCloses() {
        // InitData.data is shared by the whole process, so the maintenance flag is reset in
        // finally and cannot leak into other tests.
        InitData.data.maintain.state = true
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            assertEquals("『伺服器維修公告』" to "回報問題", prompt(main))
            val dialog = (main.supportFragmentManager.findFragmentByTag("ViewHandlerDialog") as ViewHandlerDialog).requireDialog()
            // The cancel button is GONE, which leaves submit as the only button.
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.cancel).visibility)
            dialog.findViewById<View>(R.id.submit).performClick()
            // The started intent carries the mail intent in EXTRA_INTENT, so the SENDTO action is
            // read from that inner intent.
            val mail = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertTrue(main.isFinishing)
        } finally {
            InitData.data.maintain.state = false
        }
    }

    @Test
    fun m2_theThirdOpenAsksForNotificationsAndTheAnswerSetsTheTopics() {
        // On the third open the POST_NOTIFICATIONS request is already made during setup().
        DataStore.saveAppOpenCount(3)
        DataStore.saveAnnounceShowNumCount(3)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        Messaging.requests.clear()
        // Passing a granted result straight to onRequestPermissionsResult stands for the user
        // allowing it. The app then stores subscribeMode and subscribes to three topics in this
        // order.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(DataStore.subscribeMode)
        assertEquals(listOf("+announce", "+availableDevice_android", "+receiveTopic"), Messaging.requests)
    }

    @Test
    fun m3_everyOpenSyncsThePushTopicsWithTheStoredChoice() {
        // Each open subscribes to or unsubscribes from the same two topics, following the stored
        // choice; announce is not among them either way.
        DataStore.saveSubscribeMode(true)
        Messaging.requests.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(listOf("+availableDevice_android", "+receiveTopic"), Messaging.requests)

        DataStore.saveSubscribeMode(false)
        Messaging.requests.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(listOf("-availableDevice_android", "-receiveTopic"), Messaging.requests)
    }

    @Test
    fun m4_theBookshelfAndMeBadgesFollowBadgeControl() {
        // Both badges start hidden because quietOpen turned them off.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(main.bookshelfBadge.isVisible)
        assertFalse(main.settingBadge.isVisible)

        // idle() runs after each send so the change can reach the badge before it is read.
        BadgeControl.getInstance().sendNotification(true)
        idle()
        assertTrue(main.bookshelfBadge.isVisible)
        BadgeControl.getInstance().sendAnnounce(true)
        idle()
        assertTrue(main.settingBadge.isVisible)
        BadgeControl.getInstance().sendNotification(false)
        idle()
        assertFalse(main.bookshelfBadge.isVisible)
    }

    @Test
    fun m5_anOpenFromANotificationLogsItsAnalyticsEvent() {
        // A plain open logs nothing, so the notification open below must account for the whole
        // event list.
        Analytics.events.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(emptyList<Any>(), Analytics.events)

        // Setting BUNDLE_FROM_NOTIFICATION to true must log exactly one event, with its name and
        // action pair.
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("BUNDLE_FROM_NOTIFICATION", true)).setup()
        assertEquals(listOf("推播" to "點擊"), Analytics.events)
    }

    @Test
    fun ad1_aDueInterstitialAtStartIsAnnouncedShownAndTimedAndASecondWithinAMinuteIsNotAsked() {
        val ads = AdsData.data
        // AdsData.data is shared by the process, so the copy with showInterstitial on is undone in
        // finally.
        AdsData.data = ads.copy(showInterstitial = true)
        DataStore.saveAppOpenCount(6)
        DataStore.saveAnnounceShowNumCount(6)
        // Zero puts the last interstitial long in the past, so one is due at this sixth open.
        DataStore.saveCurInterstitialDate(0)
        val factory = InterstitialAdFactory.getInstance()
        // The factory is one for the process, and its 60 s guard runs on the wall clock: reset.
        InterstitialAdFactory::class.java.getDeclaredField("touchTime").apply { isAccessible = true }.setLong(factory, 0L)
        // Cleared so that exactly the two adEvent entries from this open are counted.
        Analytics.events.clear()
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            idle()
            // A toast announces the ad before it shows, while the ad is still loaded in the
            // factory.
            assertEquals("即將顯示廣告", ShadowToast.getTextOfLatestToast())
            assertTrue(factory.interstitialAd != null)
            // One second of looper time lets the ad show and close. The factory then holds no ad,
            // and two adEvent events have been logged.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(null, factory.interstitialAd)
            assertEquals(2, Analytics.events.count { it.first == "adEvent" })
            // The stored date is in whole minutes since the epoch. For example, 1,700,000,000,000
            // ms / 1000 / 60 = 28,333,333.
            assertEquals(Date().time / 1000 / 60, DataStore.curInterstitialDate)

            // The date is cleared again, so only the factory's own one-minute guard on touchTime
            // can stop a second ad. The unchanged toast count shows it was not asked for.
            DataStore.saveCurInterstitialDate(0)
            val toasts = ShadowToast.shownToastCount()
            Robolectric.buildActivity(MainActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(toasts, ShadowToast.shownToastCount())
        } finally {
            // Restores the shared ads data for later tests.
            AdsData.data = ads
        }
    }
}
