/*
 * Both tests set ResolveContent's view size first. They then fetch a chapter and idle the main
 * looper so the posted LiveData values arrive. Finally they read the result back from the
 * repository's LiveData.
 */
package app.read

import android.os.Looper
import com.ixtetor.v1.App
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.network.loadAwait
import com.ixtetor.v1.helper.sealed.LoadStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reader's repository against the stub server: a chapter laid out in pages, the read position, bookmarks. */
@RunWith(RobolectricTestRunner::class)
class ReadRepositoryImplTest {
    private val server = StubBackend.server
    private val repository = ReadRepositoryImpl()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aChapterOpensTitleFirstOverSeveralPagesAndItsPositionIsSaved() = runBlocking {
        // ResolveContent's size is shared state, so each test sets it before fetching. At 240 by
        // 160 the chapter runs past one page, which the size check below relies on.
        ResolveContent.viewWidth = 240
        ResolveContent.viewHeight = 160
        repository.fetchNovelContent("n1", "n1c1", 0, -1, 0)
        idle()

        // The cast expects the load to end in LoadStatus.new. Any other status fails here with a
        // ClassCastException.
        val pages = (repository.loadStatusLiveData.value as LoadStatus.new).data
        assertTrue(pages.size > 1)
        assertTrue(pages[0].content[0].content.trim().startsWith("第１章"))
        // The first line of the first page is the chapter title, and it carries paragraphCount 0.
        assertEquals(0, pages[0].content[0].paragraphCount)
        // The laid-out lines must fit within the 240 set as viewWidth.
        assertTrue(pages.all { page -> page.content.all { ResolveContent.paint.measureText(it.content) <= 240 } })
        assertEquals("n1c2", pages.last().nextChapterId)

        repository.saveLastRead("n1")
        assertTrue(server.received.any { it.startsWith("chapter/lastread/set?novelId=n1&chapterId=n1c1") })
    }

    @Test
    fun aBookmarkIsAddedThenDeletedAndTheListFollows() = runBlocking {
        // The bookmark calls below run after a login with the test token through the remote API.
        App.remoteApi.getLoginDataAsync(type = "google", accessToken = "local-test-token").loadAwait()
        ResolveContent.viewWidth = 240
        ResolveContent.viewHeight = 160
        repository.fetchNovelContent("n1", "n1c2", 0, -1, 0)
        idle()
        // Index 1 is the second page, so the bookmark lands past the title page.
        val page = (repository.loadStatusLiveData.value as LoadStatus.new).data[1]

        SendBookmarkLambda(repository, "n1", page, "note").invoke(this)
        idle()
        assertEquals(true, repository.favoriteLiveData.value)
        // Only bookmarks of chapter n1c2 are compared, so bookmarks of other chapters in the list
        // do not affect the result.
        assertEquals(listOf("note"), repository.bookmarkLiveData.value!!.filter { it.chapterId == "n1c2" }.map { it.note })

        // Deletion is keyed by novel, chapter and the same page's paragraphCount that was used
        // when adding.
        DeleteBookmarkLambda(repository, "n1", "n1c2", page.paragraphCount).invoke(this)
        idle()
        assertTrue(repository.bookmarkLiveData.value!!.none { it.chapterId == "n1c2" })
    }
}
