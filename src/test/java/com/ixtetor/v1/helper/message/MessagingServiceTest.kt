/*
 * Feeds pushes to MessagingService as FCM would, by turning string pairs into a Bundle and a
 * RemoteMessage, then checks what each push type leaves behind: rows in the Notification table,
 * BadgeControl flags, and notification id 1 with the screen its tap opens. receive runs the
 * service on a worker thread while the test thread turns the main looper, because the service
 * needs that thread meanwhile. shown and storedTitles then read the results back. The
 * maximum-count test swaps the shared InitData.data for one with a lower limit and restores it in
 * finally, so later tests see the usual config.
 */
package com.ixtetor.v1.helper.message

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.factory.BadgeControl
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.ui.detail.DetailActivity
import com.ixtetor.v1.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import kotlinx.coroutines.runBlocking
import java.time.Duration
import kotlin.concurrent.thread

/** Pushes as FCM hands them to MessagingService, on its own thread. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own created service.
     */
    private val service = Robolectric.buildService(MessagingService::class.java).create().get()

    /**
     * Each pair becomes a string extra, which is the form FCM hands its data to onMessageReceived.
     */
    private fun receive(vararg pairs: Pair<String, String>) {
        val bundle = Bundle().apply { pairs.forEach { putString(it.first, it.second) } }
        // The loop below polls in 10 ms looper steps and returns only once the worker has
        // finished, so the assertions always see the whole handling.
        val worker = thread { service.onMessageReceived(RemoteMessage(bundle)) }
        // the service reads the stored list through the main thread, so that thread keeps running meanwhile
        while (worker.isAlive) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    /** The one notification the app shows (id 1): its title and the intent a tap sends. */
    private fun shown(): Pair<String, android.content.Intent> {
        // Reads notification id 1 only, so each test checks whichever push posted that id most
        // recently.
        val manager = App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(1)
        val title = notification.extras.getCharSequence("android.title").toString()
        // The shadowed PendingIntent keeps the intents it was built from; the last one is what a
        // tap would send.
        return title to shadowOf(notification.contentIntent).savedIntents.last()
    }

    /**
     * Goes through Room's open helper with raw SQL rather than the DAO, so the rows are read
     * exactly as stored, in cursor order; use closes the cursor.
     */
    private fun storedTitles(): List<String> =
        NovelDataBase.getInstance(App.instance).openHelper.readableDatabase.query("SELECT title FROM Notification").use {
            // The sequence ends at the first null, which is either the end of the cursor or a row
            // whose title is null.
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }

    @Test
    fun n1_anAnnouncementIsStoredBadgedAndOpensTheMainScreen() {
        // Type 1 is an announcement: it is expected to be stored, to set the announce badge and to
        // open MainActivity flagged as coming from a notification.
        receive("type" to "1", "title" to "新功能上線", "body" to "書籤可以同步了", "date" to "1704067200")
        assertTrue("新功能上線" in storedTitles())
        assertTrue(BadgeControl.getInstance().isAnnounce)
        val (title, intent) = shown()
        assertEquals("新功能上線", title)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("BUNDLE_FROM_NOTIFICATION", false))
    }

    @Test
    fun storedAnnouncementsAreClearedOnceTheyReachTheMaximum() {
        val initial = InitData.data
        // With a limit of 2, three pushes are enough to pass it.
        InitData.data = initial.copy(config = initial.config.copy(maxNotificationCount = 2))
        try {
            // Rows left by earlier tests would otherwise count toward the limit.
            runBlocking { NovelDataBase.getInstance(App.instance).novelDao().clearAllNotification() }
            // Pushes 公告0, 公告1 and 公告2, each with a date one 86400 step later; the limit is
            // reached, the list is cleared, and only the newest title remains, which is the end
            // state the test fixes.
            repeat(3) { receive("type" to "1", "title" to "公告$it", "date" to "${1704067200 + it * 86400}") }
            assertEquals(listOf("公告2"), storedTitles())
        } finally {
            InitData.data = initial
        }
    }

    @Test
    fun n2_aNovelUpdateIsStoredBadgedAndOpensThatNovel() {
        // The notification's title comes from novelTitle, while the stored row keeps the chapter
        // title, so the two are checked separately below.
        receive("type" to "2", "novelTitle" to "星海劍尊", "title" to "第十章", "body" to "新章節", "novelId" to "n1")
        assertTrue("第十章" in storedTitles())
        assertTrue(BadgeControl.getInstance().isNotification)
        val (title, intent) = shown()
        assertEquals("星海劍尊", title)
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        assertEquals("n1", intent.getStringExtra("BUNDLE_NOVEL_ID"))
    }

    @Test
    fun n3_aPlainNotificationIsShownAndOpensTheMainScreen() {
        // These gcm.n keys are FCM's notification-payload keys, so this push carries no type and
        // is treated as a plain notification.
        receive("gcm.n.e" to "1", "gcm.n.title" to "週末活動", "gcm.n.body" to "全站免費")
        val (title, intent) = shown()
        assertEquals("週末活動", title)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun n4_aNewTokenIsHandedOnToTheLog() {
        service.onNewToken("token-42")
        // The token only needs to reach the log under the tag FCM, prefixed with onNewToken.
        assertTrue(ShadowLog.getLogsForTag("FCM").any { it.msg == "onNewToken:token-42" })
    }
}
