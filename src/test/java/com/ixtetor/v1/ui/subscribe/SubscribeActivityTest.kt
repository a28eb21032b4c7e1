/*
 * Tests the subscriptions screen under Robolectric against the stub server, using the shared
 * Screens helpers. Before each test it resets state, logs in, subscribes to n8 and n10 through the
 * api, then creates the screen and waits for a title to be listed. The tests read the screen's
 * texts, tap rows, and check the requests the server received and the subscription state it
 * reports.
 */
package com.ixtetor.v1.ui.subscribe

import android.view.View
import android.widget.Switch
import com.ixtetor.v1.R
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.ui.favorite.Screens.api
import com.ixtetor.v1.ui.favorite.Screens.freshStart
import com.ixtetor.v1.ui.favorite.Screens.logIn
import com.ixtetor.v1.ui.favorite.Screens.row
import com.ixtetor.v1.ui.favorite.Screens.tap
import com.ixtetor.v1.ui.favorite.Screens.texts
import com.ixtetor.v1.ui.favorite.Screens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscriptions screen: the novels whose updates the user follows, unsubscribing on leaving, a row to the detail. */
@RunWith(RobolectricTestRunner::class)
class SubscribeActivityTest {
    /**
     * Lazy, so the controller is built on first use, after freshStart and logIn have run.
     */
    private val screen by lazy { Robolectric.buildActivity(SubscribeActivity::class.java) }

    @Before
    fun subscribed() {
        freshStart()
        logIn()
        // Each subscription is awaited, so both exist on the server before the screen asks for its
        // list.
        runBlocking { api.addSubscribe("n8").await(); api.addSubscribe("n10").await() }
        screen.setup()
        waitFor("subscriptions listed") { "替嫁千金" in texts(screen.get().window.decorView) }
    }

    @Test
    fun listsTheFollowedNovels() {
        assertTrue("歸途有你" in texts(screen.get().window.decorView))
        assertTrue(StubBackend.server.received.any { it.startsWith("user/notification/get") })
    }

    @Test
    fun anUntickedNovelIsUnsubscribedWhenTheScreenIsLeft() {
        val row = row(screen.get().window.decorView, "替嫁千金")
        tap(row.findViewById<View>(R.id.cover_container))
        // The row is looked up again after the tap, and its switch is the first child of
        // cover_container.
        assertFalse(row(screen.get().window.decorView, "替嫁千金").findViewById<View>(R.id.cover_container).let { (it as android.view.ViewGroup).getChildAt(0) as Switch }.isChecked)
        // Pausing stands for leaving the screen. Only then is the cleared subscription, n8,
        // removed, while n10 stays.
        screen.pause()
        waitFor("unsubscribed on the server") { StubBackend.server.received.any { it.startsWith("user/notification/remove?novelId=n8") } }
        assertFalse(runBlocking { api.checkSubscribe("n8").await() }.body()!!.isCheck)
        assertTrue(runBlocking { api.checkSubscribe("n10").await() }.body()!!.isCheck)
    }

    @Test
    fun aRowOpensTheNovelsDetail() {
        tap(row(screen.get().window.decorView, "歸途有你"))
        val started = shadowOf(screen.get()).nextStartedActivity
        assertEquals("com.ixtetor.v1.ui.detail.DetailActivity", started.component!!.className)
        assertEquals("n10", started.getStringExtra("BUNDLE_NOVEL_ID"))
    }
}
