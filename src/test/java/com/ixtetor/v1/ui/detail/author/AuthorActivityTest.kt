/*
 * Opens the author screen the way the detail screen's author name does, through
 * BUNDLE_FROM_AUTHOR. It checks that the screen pages through the author's novels from the stub
 * server and that a tapped novel opens the detail screen marked as reached from the author.
 */
package com.ixtetor.v1.ui.detail.author

import android.content.Intent
import com.ixtetor.v1.App
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.ui.detail.DetailActivity
import com.ixtetor.v1.ui.detail.requests
import com.ixtetor.v1.ui.detail.tap
import com.ixtetor.v1.ui.detail.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The author's novels, as the detail screen's author name opens them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AuthorActivityTest {
    private val server = StubBackend.server

    @Test
    fun theAuthorsNovelsAreListedPageByPageAndATapOpensOneAsFromTheAuthor() {
        val activity = Robolectric.buildActivity(AuthorActivity::class.java,
            Intent(App.instance, AuthorActivity::class.java).putExtra("BUNDLE_FROM_AUTHOR", "墨青衫")).setup().get()

        // The page 2 request shows the list went past its first page; its query is matched
        // percent-encoded, as recorded.
        until { requests().any { it.startsWith("novel/author?author=%E5%A2%A8%E9%9D%92%E8%A1%AB&page=2") } }
        // Compared as a set, so neither order nor duplicates across pages matter.
        assertEquals(setOf("星海劍尊", "蒼穹煉器師"), activity.adapter.data.map { it.title }.toSet())
        // Taken before the tap, so the started intent is checked against the row actually tapped.
        val second = activity.adapter.data[1].novelId
        tap(activity.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView)

        var detail: Intent? = null
        until { detail = shadowOf(activity).nextStartedActivity; detail != null }
        assertEquals(DetailActivity::class.java.name, detail!!.component!!.className)
        assertEquals(second, detail!!.getStringExtra("BUNDLE_NOVEL_ID"))
        assertTrue(detail!!.getBooleanExtra("BUNDLE_FROM_AUTHOR", false))
    }
}
