package com.ixtetor.v1.ui.favorite

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetor.v1.App
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A fresh stub server, logging in as its test account, taps, waiting on the network while the main looper runs, and the texts a screen shows. */
object Screens {
    val api get() = StubBackend.server.let { App.remoteApi }

    /** The stub server freshly seeded (no favourites, history or subscriptions left by other tests), logged out, with the init data the launch screen loads. */
    fun freshStart() {
        StubBackend.down { }
        DataStore.saveUserState(false)
        InitData.data = runBlocking { (api.getInit().loadAwait() as HttpResult.onSuccess).data.data }
    }

    /** Logged in on the server (its session cookie) and in the app's store, as a finished sign-in leaves it. */
    fun logIn() {
        runBlocking { api.getLoginDataAsync(type = "google", accessToken = "local-test-token").await() }
        DataStore.saveUserState(true)
    }

    /** A tap as the user makes it: past the one-second guard of doubleClick, then through the zoom animation. */
    fun tap(view: View) {
        Class.forName("com.ixtetor.v1.helper.ext.AnimatorExtKt").getDeclaredField("touchTime").apply { isAccessible = true }.setLong(null, 0L)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** The screen the last tap started, built as Android would start it. */
    fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun waitFor(what: String, check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(10)
        }
        fail("never: $what")
    }

    /** The innermost list row (a RecyclerView's child) under root that shows title. */
    fun row(root: View, title: String): View = rows(root).last { title in texts(it) }

    private fun rows(view: View): List<View> = when (view) {
        is RecyclerView -> (0 until view.childCount).flatMap { listOf(view.getChildAt(it)) + rows(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
