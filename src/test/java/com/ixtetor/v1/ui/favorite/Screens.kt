package com.ixtetor.v1.ui.favorite

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetor.v1.App
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.model.local.DataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logging in as the stub's test account, waiting on the network while the main looper runs, and the texts a screen shows. */
object Screens {
    val api get() = StubBackend.server.let { App.remoteApi }

    fun logIn() {
        runBlocking { api.getLoginDataAsync(type = "google", accessToken = "local-test-token").await() }
        DataStore.saveUserState(true)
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
