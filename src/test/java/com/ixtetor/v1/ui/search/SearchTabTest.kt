/*
 * Drives the main screen's search tab under Robolectric against the stub backend, using real
 * clicks and keyboard actions on the views. Each test starts with openSearchTab, which seeds the
 * stored history, builds MainActivity and waits for the popular keywords. The search extension
 * then types a word, fires the search action and waits for the child SearchResultFragment to list
 * titles. Assertions read the stored history string, the texts shown under a view, the result
 * adapter's titles, and the request paths the stub server recorded.
 */
package com.ixtetor.v1.ui.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.SearchResultBinding3
import app.search.internal.SearchResultFragment
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ixtetor.v1.R
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.detail.DetailActivity
import com.ixtetor.v1.ui.main.MainActivity
import com.ixtetor.v1.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The search tab, from the main screen's bottom navigation, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SearchTabTest {
    /**
     * received holds the request paths the stub saw, and searches() keeps the ones under
     * novel/search.
     */
    private val server = StubBackend.server
    private lateinit var activity: MainActivity

    /**
     * Runs the main-looper tasks that are already due, so posted UI work settles before the next
     * step; it does not advance the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A tap the app guards with its real-time throttles (1 s for all views, 1.5 s per search), then the zoom animation. */
    private fun tap(view: View) {
        // 1600 ms clears the longer 1.5 s throttle with 100 ms to spare, so a second tap in the
        // same test is not dropped. The throttles use wall time, which is why the test really
        // sleeps.
        Thread.sleep(1600)
        view.performClick()
        // The looper clock is advanced separately so the zoom animation and the click it delays
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * Collects non-empty texts depth-first in child order, so a history list with rows 星海 then 長安
     * gives ["星海", "長安"]; blank labels never appear in the list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    private fun openSearchTab(history: String = ""): SearchFragment {
        // The history is stored before the activity is built, so the fragment shows it from its
        // first layout; the default "" starts with no history.
        DataStore.saveSearchHistory(history)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.nav_classify).performClick()
        idle()
        // single() fails unless exactly one SearchFragment is attached.
        val search = activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        // The popular keywords come from the server, so the tab counts as ready only once they
        // have arrived.
        waitFor { search.popAdapter.data.isNotEmpty() }
        return search
    }

    /**
     * Null while no result fragment is attached, for example after back closes it.
     */
    private fun SearchFragment.results() = childFragmentManager.findFragmentByTag("SearchResultFragment") as SearchResultFragment?

    /** Types [word] in the search box and presses the keyboard's search key. */
    private fun SearchFragment.search(word: String): SearchResultFragment {
        binding.toolbarBinding.searchEdit.setText(word)
        binding.toolbarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits for at least one title, so a word that matches nothing would time out here; the
        // paging test searches "" to get every match.
        waitFor { results()?.titles()?.isNotEmpty() == true }
        return results()!!
    }

    private fun SearchResultFragment.titles() = searchResultAdapter.data.map { it.title }

    /** Waits until the fetch for [filters] has landed: its first page, then the second one its load-more asks for. */
    private fun SearchResultFragment.settled(filters: String) = waitFor {
        // Waiting for the page=1 request alone is not enough: load-more then asks for page 2, and
        // only End shows both pages have landed. The match is on a substring, so each call passes
        // the whole filter chain chosen so far.
        searches().any { filters in it && "page=2&" in it } && searchResultAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End
    }

    /** Opens filter group [group] (分類, 排序, 狀態) and picks its item [slug]. */
    private fun SearchResultFragment.filter(group: Int, slug: String) {
        idle()
        binding.secondList.row(group).performClick()
        idle()
        // The item's row is scrolled into view first, because only rows that are laid out have a
        // view holder.
        val i = filterItemAdapter.data.indexOfFirst { it.detail.slug == slug }
        binding.firstList.scrollToPosition(i)
        idle()
        binding.firstList.row(i).performClick()
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and !! turns
     * that into an exception.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    private fun searches() = server.received.filter { it.startsWith("novel/search") }

    @Test
    fun theTabShowsTheServersPopularKeywords() {
        val search = openSearchTab()
        assertEquals(listOf("星海", "墨青衫", "仙", "長安", "青春"), texts(search.binding.resultList))
    }

    @Test
    fun aSearchOpensItsResultsAndGoesFirstIntoTheHistory() {
        val search = openSearchTab()
        assertEquals(listOf("月下長安"), search.search("長安").titles())
        assertEquals("長安;", DataStore.searchHistory)
        // A second search action straight after the first falls within the 1.5 s throttle, so it
        // only shows the toast.
        search.binding.toolbarBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("點咖慢咧～", ShadowToast.getTextOfLatestToast())
        tap(search.results()!!.binding.includedEmpty.TvCancel)
        // Row 0 of the popular keywords is 星海. Its search puts the word in front, which gives
        // "星海;長安;".
        tap(search.binding.resultList.row(0))
        waitFor { search.results()?.titles()?.isNotEmpty() == true }
        assertEquals(listOf("星海劍尊"), search.results()!!.titles())
        assertEquals("星海;長安;", DataStore.searchHistory)
        assertEquals(listOf("星海", "長安"), texts(search.binding.historyList))
    }

    @Test
    fun theHistoryKeepsTheFiveNewestWordsOnceEach() {
        val search = openSearchTab("仙;長安;青春;星海;墨青衫;")
        // The history was already full with five words, so adding 劍 drops the oldest, 墨青衫, from
        // the end.
        search.search("劍")
        assertEquals("劍;仙;長安;青春;星海;", DataStore.searchHistory)
        tap(search.results()!!.binding.includedEmpty.TvCancel)
        // 青春 was already stored, so it moves to the front instead of being added twice, and the
        // count stays at five.
        search.search("青春")
        assertEquals("青春;劍;仙;長安;星海;", DataStore.searchHistory)
    }

    @Test
    fun aHistoryRowIsDeletedOrSearchedAndTheClearButtonEmptiesOnlyTheSearchBox() {
        val search = openSearchTab("仙;長安;")
        assertEquals(listOf("仙", "長安"), texts(search.binding.historyList))
        // item_ll_icon deletes its row, while item_ll_frame at the next tap searches the row's
        // word.
        tap(search.binding.historyList.row(0).findViewById(R.id.item_ll_icon))
        assertEquals(listOf("長安"), texts(search.binding.historyList))
        assertEquals("長安;", DataStore.searchHistory)
        search.binding.toolbarBinding.searchEdit.setText("仙")
        // The clear button empties the box without searching, so 仙 does not return to the history.
        tap(search.binding.toolbarBinding.searchButtonText)
        assertEquals("", search.binding.toolbarBinding.searchEdit.text.toString())
        assertEquals("長安;", DataStore.searchHistory)
        tap(search.binding.historyList.row(0).findViewById(R.id.item_ll_frame))
        waitFor { search.results()?.titles()?.isNotEmpty() == true }
        assertEquals(listOf("月下長安"), search.results()!!.titles())
    }

    @Test
    fun resultsPageThroughTheMatchesRefetchOnFilterAndRefreshAndShowTheEmptyView() {
        val search = openSearchTab()
        val results = search.search("")
        // Each poll scrolls to the last item so load-more keeps firing until the adapter reports
        // End; the matches total 11 titles.
        waitFor {
            results.binding.thirdList.scrollToPosition(results.searchResultAdapter.itemCount - 1)
            results.searchResultAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End
        }
        idle()
        assertEquals(11, results.titles().size)
        // The empty word is never added to the history.
        assertEquals("", DataStore.searchHistory)
        results.filter(0, "wangyou")
        results.settled("category=wangyou&")
        // Compared as a set because the assertion does not depend on the server's order.
        assertEquals(setOf("電競之巔", "虛擬天下"), results.titles().toSet())
        results.filter(1, "date")
        results.settled("category=wangyou&sort=date&")
        results.filter(2, "finished")
        results.settled("category=wangyou&sort=date&status=finished&")
        assertEquals(listOf("虛擬天下"), results.titles())
        val filtered = "category=wangyou&sort=date&status=finished&page=1&"
        assertTrue(searches().toString(), searches().any { filtered in it })
        val sent = searches().size
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly, with no swipe gesture.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(results.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { searches().drop(sent).any { "status=finished&page=2&" in it } && results.searchResultAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // The first request after the refresh still carries every chosen filter at page 1.
        assertTrue(searches().drop(sent).first().contains(filtered))
        // mboundView5 is the empty view, hidden while there are results.
        assertEquals(View.GONE, (results.binding as SearchResultBinding3).mboundView5.visibility)
        results.binding.includedEmpty.Search.setText("不存在的書")
        // A word with no matches, sent from the empty view's own search box, sets isEmptyResult.
        results.binding.includedEmpty.Search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { results.viewModel.isEmptyResult.get() }
        // The extra 100 ms lets data binding apply the new visibility.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, (results.binding as SearchResultBinding3).mboundView5.visibility)
    }

    @Test
    fun aTapOnAResultOpensItsDetail() {
        val results = openSearchTab().search("星海")
        tap(results.binding.thirdList.row(0))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        // The first result for 星海 is the novel with id n1.
        assertEquals("n1", intent.getStringExtra("BUNDLE_NOVEL_ID"))
    }

    @Test
    fun backClosesTheResultsAndReturnsToTheSearchPage() {
        val search = openSearchTab()
        search.search("仙")
        // Back removes the result fragment, but the searched word stays in the history.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(search.results())
        assertEquals(listOf("仙"), texts(search.binding.historyList))
    }
}
