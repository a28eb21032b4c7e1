/*
 * Drives ReadActivity under Robolectric against the stub server, opening it the way the detail
 * screen does: the novel row goes into the Room database first. Requests are checked in the
 * server's received log from the index saved in seen, so sent() only sees requests made since the
 * last open. until() alternates idling the looper with short sleeps, so background work gets real
 * time to finish and post back. Taps use touch events on the content list, the popup helper's
 * views, or reflection where clicks are guarded by a wall-clock timestamp or a popup is private.
 * DataStore settings are reset around every test.
 */
package com.ixtetor.v1.ui.read

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReadActivityBinding
import app.read.BookmarkFragment
import app.read.DetailCatalogFragment
import app.read.ResolveContent
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtetor.v1.App
import com.ixtetor.v1.R
import com.ixtetor.v1.StubBackend
import com.google.android.gms.ads.AdView
import com.ixtetor.v1.helper.model.data.AdsData
import com.ixtetor.v1.helper.model.data.NovelData
import com.ixtetor.v1.helper.model.data.UserInfoData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import com.ixtetor.v1.ui.comment.CommentActivity
import com.ixtetor.v1.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Date

/** The reader against the stub server: novel n1 has chapters n1c1..n1c4 in two volumes. */
@RunWith(RobolectricTestRunner::class)
class ReadActivityTest {
    /**
     * Reading the property initialises the StubBackend object when each test instance is built.
     */
    private val server = StubBackend.server
    /**
     * A getter, so each use takes a fresh shadow of the main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * The DAO comes from the app-wide database, so rows written by earlier tests are still there.
     */
    private val dao get() = NovelDataBase.getInstance(App.instance).novelDao()
    /**
     * How many requests were already logged when the reader was last opened. sent() skips that
     * many, so requests from earlier tests or earlier steps cannot match.
     */
    private var seen = 0
    /**
     * Set by open(); tests that recreate or pause the reader drive this same controller.
     */
    private lateinit var controller: ActivityController<ReadActivity>

    /**
     * Runs up to 500 rounds of idling plus a 10 ms sleep, at least about five seconds of wall
     * time, then fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(500) { looper.idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /**
     * Matches by prefix, so "chapter/detail?novelId=n1&chapterId=n1c1" also matches a request with
     * more parameters after these.
     */
    private fun sent(path: String) = server.received.drop(seen).any { it.startsWith(path) }

    /** The stored settings and login outlive the test's app: default reading settings, guide done, logged out. */
    @After
    @Before
    fun reset() {
        // Defaults: paged turning on, night on, right hand, size 24. The settings test expects one
        // plus tap to give 25.
        DataStore.saveisTurn(true); DataStore.saveisNight(true); DataStore.saveisHand(false); DataStore.saveSize(24)
        // Marks the guide as already seen and logs out, so only tests that call logIn() are signed
        // in.
        DataStore.saveReadShowTip(true); DataStore.saveUserState(false)
    }

    /**
     * Signs in on the server and stores the returned user locally, so the reader both sends
     * logged-in requests and sees itself as logged in.
     */
    private fun logIn() = runBlocking {
        val user = (App.remoteApi.getLoginDataAsync(type = "google", accessToken = "local-test-token").loadAwait() as HttpResult.onSuccess).data.data
        DataStore.saveUserInfoData(UserInfoData(user.id, user.name, "", user.image, "google", "讀者"))
        DataStore.saveUserState(true)
    }

    /** As the detail screen opens it: the novel row is stored, then the reader starts with the novel and chapter ids. */
    private fun open(chapterId: String, extras: Intent.() -> Unit = {}): ReadActivity {
        // seen is taken before the reader starts, so its first chapter request is counted as sent.
        seen = server.received.size
        runBlocking {
            // The author and title strings stored here are the ones later tests look for in the
            // report mail and the share text.
            dao.insertNovel(NovelData(0, "n1", "墨青衫", "星海劍尊", 4.5f, null, false, false, false, false, false, false,
                "", "", "", 0f, "", 4, null, 1700000000, 2, 10, 1700000000))
        }
        val intent = Intent(App.instance, ReadActivity::class.java).putExtra("BUNDLE_NOVEL_ID", "n1")
            .putExtra("BUNDLE_NOVEL_CHAPTER_ID", chapterId).apply(extras)
        controller = Robolectric.buildActivity(ReadActivity::class.java, intent).setup()
        // The reader is ready once at least one page is in the adapter and the settings popups
        // have built their views.
        return controller.get().also { a -> until { a.readAdapter.data.isNotEmpty() && a.popupHelper.isInitialized() } }
    }

    /**
     * Reading mTitle fails until it has been set, so success means the popups are built.
     */
    private fun ReaderSettingsPopupsAlias.isInitialized() = runCatching { mTitle }.isSuccess

    /**
     * Joins every content piece of the page on screen into one string; getCurrentPage() must not
     * be null.
     */
    private fun pageText(a: ReadActivity) = a.getCurrentPage()!!.content.joinToString("") { it.content }

    /**
     * Chapter ids of the loaded pages in adapter order, each listed once. For example, pages n1c1,
     * n1c1, n1c2 give [n1c1, n1c2].
     */
    private fun chapters(a: ReadActivity) = a.readAdapter.data.map { it.curChapterId }.distinct()

    /** A tap on the page at (x, y) as the finger makes it. */
    private fun touch(a: ReadActivity, x: Float, y: Float) {
        // Both events share one down time, and the up comes 50 ms later, so it counts as a tap and
        // not a long press.
        val t = SystemClock.uptimeMillis()
        a.binding.contentList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        a.binding.contentList.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        looper.idle()
    }

    /** A centre tap opens the menus (top, settings, bottom). */
    private fun menus(a: ReadActivity) = touch(a, a.binding.contentList.width / 2f, a.binding.contentList.height / 3f)

    /** A tap as the user makes it: past the one-second guard (on the wall clock: reset), then through the zoom animation. */
    private fun tap(v: View) {
        // Pending work runs first, so the view is settled before it is clicked.
        looper.idle()
        // touchTime is a top-level property of AnimatorExtKt, so its field is static and is set
        // with a null receiver. Zero puts the last click far enough back to pass the one-second
        // guard.
        Class.forName("com.ixtetor.v1.helper.ext.AnimatorExtKt").getDeclaredField("touchTime").apply { isAccessible = true }.setLong(null, 0L)
        v.performClick()
        // 400 ms of looper time covers the zoom animation that runs before the click's action.
        looper.idleFor(Duration.ofMillis(400))
    }

    /**
     * Opens the menus, taps the top bar's overflow button, then clicks id in the drop-down it
     * shows.
     */
    private fun menuItem(a: ReadActivity, id: Int) {
        menus(a)
        a.popupHelper.mainPopup.contentView.findViewById<View>(R.id.ivCover2_147).performClick()
        // getMenuPopup is private, so it is called by reflection to reach the drop-down
        // PopupWindow.
        val menu = a.popupHelper.javaClass.getDeclaredMethod("getMenuPopup").apply { isAccessible = true }.invoke(a.popupHelper) as PopupWindow
        assertTrue(menu.isShowing)
        menu.contentView.findViewById<View>(id).performClick()
        looper.idle()
    }

    @Test
    fun theChapterTextFromTheServerShowsUnderItsTitle() {
        val a = open("n1c1")
        assertTrue(sent("chapter/detail?novelId=n1&chapterId=n1c1"))
        // The page text is the failure message, so a failed check shows what was actually
        // rendered.
        assertTrue(pageText(a), "第１章　斷劍" in pageText(a) && "少年林川拾得一柄斷劍" in pageText(a))
        assertEquals("星海劍尊", a.viewModel.chapterTitle.get())
    }

    @Test
    fun aRecreatedReaderReopensTheChapterOnScreen() {
        val a = open("n1c1")
        // Scrolling to n1c2's first page and waiting for n1c3 to load shows the reader has moved
        // on to n1c2 before it is recreated.
        until { "n1c2" in chapters(a) }
        a.binding.contentList.scrollToPosition(a.readAdapter.data.indexOfFirst { it.curChapterId == "n1c2" })
        until { "n1c3" in chapters(a) }
        // seen is reset so that only requests made after recreation count.
        seen = server.received.size
        val b = controller.recreate().get()
        // The new instance must request n1c2 and show it first, not n1c1 from the intent.
        until { sent("chapter/detail?novelId=n1&chapterId=n1c2") && b.readAdapter.data.firstOrNull()?.curChapterId == "n1c2" }
    }

    @Test
    fun theNextChapterLoadsAtTheEndAndThePreviousOneBeforeTheStart() {
        val a = open("n1c2")
        // Opening n1c2 preloads the next chapter after it.
        until { "n1c3" in chapters(a) }
        assertTrue(sent("chapter/detail?novelId=n1&chapterId=n1c3"))
        val list = a.binding.contentList
        // A one-second drag from x 40 to x 200 pulls back past the start, and n1c1 must be loaded
        // in front.
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40f, 100f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 200f, 100f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 200f, 100f, 0))
        until { chapters(a).first() == "n1c1" }
    }

    @Test
    fun theFooterShowsItsLoadingViewOnlyWhileTheNextChapterLoads() {
        val footer = open("n1c1").readAdapter.loadMoreModule.loadMoreView
        // The footer's root view is built inside a detached FrameLayout, so convert can be called
        // on it directly without scrolling.
        val holder = BaseViewHolder(footer.getRootView(FrameLayout(App.instance)))
        // Complete hides the loading view; Loading shows it and hides the loaded-end view.
        footer.convert(holder, 0, LoadMoreStatus.Complete)
        assertEquals(View.GONE, holder.getView<View>(R.id.view_load_more_loading).visibility)
        footer.convert(holder, 0, LoadMoreStatus.Loading)
        assertEquals(View.VISIBLE, holder.getView<View>(R.id.view_load_more_loading).visibility)
        assertEquals(View.GONE, holder.getView<View>(R.id.view_load_more_loaded_end).visibility)
    }

    @Test
    fun theFirstChapterHasNoPreviousOne() {
        val a = open("n1c1")
        val list = a.binding.contentList
        // The same backward drag on the first chapter finds nothing before it and only shows a
        // toast.
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40f, 100f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 200f, 100f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 200f, 100f, 0))
        looper.idle()
        assertEquals("沒有上ㄧ章節囉～", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingTheReaderSavesTheLastReadChapter() {
        // Logged in so that leaving the reader sends the last-read request.
        logIn()
        val a = open("n1c2")
        // pause() alone, without finishing, must send the last-read chapter and store it in the
        // novel row.
        controller.pause()
        until { sent("chapter/lastread/set?novelId=n1&chapterId=n1c2") }
        until { runBlocking { dao.getNovel("n1") }.curChapterId == "n1c2" }
    }

    @Test
    fun aCentreTapOpensTheMenusAndASideTapTurnsThePage() {
        val a = open("n1c1")
        menus(a)
        assertTrue(a.popupHelper.isShowing && a.popupHelper.mainPopup.isShowing)
        // A second centre tap closes the menus again.
        menus(a)
        assertFalse(a.popupHelper.isShowing)
        // A second page must exist before a forward turn can land on index 1.
        until { a.readAdapter.data.size > 1 }
        // A tap 10 px from the right edge turns forward, and after one second the first visible
        // page is index 1.
        touch(a, a.binding.contentList.width - 10f, 100f)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(1, a.getFirstVisiblePosition())
    }

    @Test
    fun leftHandedModeTurnsForwardWithALeftTap() {
        // With left-handed mode stored, a tap 10 px from the left edge must turn forward instead.
        DataStore.saveisHand(true)
        val a = open("n1c1")
        until { a.readAdapter.data.size > 1 }
        touch(a, 10f, 100f)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(1, a.getFirstVisiblePosition())
    }

    @Test
    fun aChapterInTheCatalogueDrawerOpensTheReaderThere() {
        val a = open("n1c1")
        menus(a)
        // tvSummary_31d in the mode popup opens the catalogue drawer.
        a.popupHelper.readModePopup.contentView.findViewById<View>(R.id.tvSummary_31d).performClick()
        // the drawer slides in as frames are drawn
        repeat(30) { a.binding.drawerLayout.computeScroll(); looper.idleFor(Duration.ofMillis(20)) }
        assertTrue(a.binding.drawerLayout.isDrawerOpen(a.binding.navigationBinding.root))
        val catalog = a.supportFragmentManager.fragments.filterIsInstance<DetailCatalogFragment>().first()
        val rows = catalog.binding.recyclerView
        // Position 4 is the row that opens n1c3, as the assert below checks, so at least five rows
        // must be laid out.
        until { rows.childCount > 4 }
        tap(rows.findViewHolderForAdapterPosition(4)!!.itemView)
        val next = shadowOf(a).nextStartedActivity
        assertEquals("n1c3", next.getStringExtra("BUNDLE_NOVEL_CHAPTER_ID"))
        // The reader starts a new reader at the chosen chapter and finishes itself.
        assertTrue(a.isFinishing)
    }

    @Test
    fun aBookmarkIsAddedWithItsNoteFromTheMenu() {
        logIn()
        val a = open("n1c1")
        menuItem(a, R.id.menu_item_2d7)
        val dialog = ShadowDialog.getLatestDialog()
        // The note typed is 22 characters: a two-character word repeated 11 times. The asserted
        // request note is the URL-encoded word repeated 10 times, so only the first 20 characters
        // are sent.
        dialog.findViewById<EditText>(R.id.edit_text_e9).setText("好句".repeat(11))
        dialog.findViewById<View>(R.id.TvTheme_2da).performClick()
        until { sent("novel/bookmark/set?novelId=n1&chapterId=n1c1") }
        // Once the set request finishes, the bookmark count goes up to exactly 1.
        until { a.viewModel.readRepository.bookmarkCountLiveData.value == 1 }
        assertTrue(server.received.drop(seen).any { it.startsWith("novel/bookmark/set") && it.endsWith("note=" + "%E5%A5%BD%E5%8F%A5".repeat(10)) })
    }

    @Test
    fun bookmarkingLoggedOutGoesToTheLogin() {
        val a = open("n1c1")
        menuItem(a, R.id.menu_item_2d7)
        // When logged out, the menu item starts the login screen and no bookmark request is sent.
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertFalse(sent("novel/bookmark/set"))
    }

    @Test
    fun theBookmarksTabListsOpensAndDeletesBookmarks() {
        logIn()
        // A bookmark on n1c2, paragraph 2, is created on the server before opening, so the
        // bookmarks tab has exactly one row.
        runBlocking { App.remoteApi.sendBookmark("n1", "n1c2", 1, "第2章 下山", 2, "書籤段落", "記號").loadAwait() }
        val a = open("n1c1")
        // Tab 1 of the drawer is the bookmarks list.
        a.binding.navigationBinding.tabLayout.getTabAt(1)!!.select()
        looper.idle()
        val tab = a.supportFragmentManager.fragments.filterIsInstance<BookmarkFragment>().first()
        until { tab.binding.recyclerView.childCount == 1 }
        // Tapping the row starts the reader at the bookmark's chapter and paragraph.
        tap(tab.binding.recyclerView.getChildAt(0))
        val next = shadowOf(a).nextStartedActivity
        assertEquals("n1c2", next.getStringExtra("BUNDLE_NOVEL_CHAPTER_ID"))
        assertEquals(2, next.getIntExtra("paragraphCount", -1))
        // A long click and then btn_ok sends a delete with the same chapter and paragraph, and the
        // list becomes empty.
        tab.binding.recyclerView.getChildAt(0).performLongClick()
        looper.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        until { sent("novel/bookmark/delete?novelId=n1&chapterId=n1c2&paragraphCount=2") }
        until { tab.adapter.data.isEmpty() }
    }

    @Test
    fun aChapterReportIsMailedWithTheTickedReasons() {
        logIn()
        val a = open("n1c1")
        menuItem(a, R.id.titView_2cb)
        val dialog = ShadowDialog.getLatestDialog()
        val reasons = dialog.findViewById<RecyclerView>(R.id.recyclerView_21b)
        until { reasons.childCount > 0 }
        // The ticked reason goes into the mail body in brackets, next to the title and author
        // stored by open().
        reasons.getChildAt(1).performClick()
        dialog.findViewById<View>(R.id.TvTheme_2da).performClick()
        // The mail intent is carried in EXTRA_INTENT, and its body is in EXTRA_TEXT.
        val mail = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(mail, "星海劍尊" in mail && "墨青衫" in mail && "[內容不符]" in mail)
    }

    @Test
    fun aReportWithNeitherReasonNorTextAsksForOne() {
        logIn()
        val a = open("n1c1")
        menuItem(a, R.id.titView_2cb)
        // Submitting with no reason ticked and no text only shows a toast and starts nothing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.TvTheme_2da).performClick()
        assertEquals("請輸入說明或者選擇選項", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    @Test
    fun theSettingsPopupStoresFontSizeNightPageTurnAndHand() {
        val a = open("n1c1")
        // The page count before any change. A larger font can only need as many pages or more,
        // which the last assert checks.
        val pages = a.readAdapter.data.size
        menus(a)
        val settings = a.popupHelper.readSetPopup.contentView
        val mode = a.popupHelper.readModePopup.contentView
        settings.findViewById<View>(R.id.text_size_plus_144).performClick()
        looper.idle()
        assertEquals(25, DataStore.textSize)
        // turn_right_32d turns paged turning off and switches the list to vertical.
        settings.findViewById<View>(R.id.turn_right_32d).performClick()
        looper.idle()
        assertFalse(DataStore.isTurn)
        assertEquals(RecyclerView.VERTICAL, a.layoutManager.orientation)
        // Night is on after reset, so one click stores it as off.
        mode.findViewById<View>(R.id.btnNightMode).performClick()
        looper.idle()
        assertFalse(DataStore.isNight)
        mode.findViewById<View>(R.id.tvGiveGrids_2eb).performClick()
        looper.idle()
        assertTrue(DataStore.isHand && a.handMode)
        settings.findViewById<RecyclerView>(R.id.color_list_216).getChildAt(0).performClick()
        looper.idle()
        // Clicking the first colour stores the reader setting's background colour.
        assertEquals(a.viewModel.readSetting.backgroundColor, DataStore.bgColor)
        assertTrue(pages <= a.readAdapter.data.size)
    }

    @Test
    fun theLoadingImageGoesWithItsPanelOnceTheChapterHasLoaded() {
        val binding = open("n1c1").binding as ReadActivityBinding
        // After loading, the panel holding the loading image is GONE, and the image is no longer
        // shown.
        assertEquals(View.GONE, binding.panelLayout.visibility)
        assertFalse(binding.loadingGif.isShown)
    }

    @Test
    fun aSettingChangeOtherThanTheSizeKeepsThePlaceAndThePreloadedChapter() {
        val a = open("n1c1")
        until { "n1c2" in chapters(a) }
        a.binding.contentList.scrollToPosition(1)
        looper.idle()
        menus(a)
        // A hand-mode change, unlike a size change, must keep the first visible page at 1 and keep
        // n1c2's pages loaded.
        a.popupHelper.readModePopup.contentView.findViewById<View>(R.id.tvGiveGrids_2eb).performClick()
        // About 300 ms of idling with sleeps gives any reload time to happen before the checks.
        repeat(30) { looper.idle(); Thread.sleep(10) }
        assertEquals(1, a.getFirstVisiblePosition())
        assertTrue("n1c2" in chapters(a))
    }

    @Test
    fun theNightButtonRecoloursThePageOffAndOn() {
        val a = open("n1c1")
        menus(a)
        val night = a.popupHelper.readModePopup.contentView.findViewById<View>(R.id.btnNightMode)
        val page = { a.binding.contentList.findViewHolderForAdapterPosition(a.getFirstVisiblePosition())!!.itemView.findViewById<PageView>(R.id.read_view) }
        // Night starts on after reset, so the first click gives day colours and the second brings
        // the night colours back.
        for ((text, background) in listOf("#000000" to "#F0F0F0", "#989898" to "#292829")) {
            night.performClick()
            looper.idle()
            assertEquals(Color.parseColor(text), page().textColor)
            assertEquals(Color.parseColor(background), page().pageBackground)
        }
    }

    @Test
    fun theStarAddsTheNovelToTheFavourites() {
        logIn()
        val a = open("n1c1")
        runBlocking { dao.changeFavorite("n1", false) } // earlier test classes may have left it a favourite
        menus(a)
        // The star sends the favourite request, and the local row is then marked as collected.
        a.popupHelper.mainPopup.contentView.findViewById<View>(R.id.ivCover1_140).performClick()
        until { sent("user/favorite/set?novelId=n1") }
        until { runBlocking { dao.getCollect("n1") } }
    }

    @Test
    fun shareOffersTheBookToOtherApps() {
        val a = open("n1c1")
        menus(a)
        a.popupHelper.readModePopup.contentView.findViewById<View>(R.id.tvBookStore_2d0).performClick()
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text starts with a fixed phrase followed by the stored title.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("推薦您一本好書 星海劍尊"))
    }

    @Test
    fun commentsOpenForTheChapterOnScreen() {
        val a = open("n1c1")
        menus(a)
        a.popupHelper.readModePopup.contentView.findViewById<View>(R.id.tvSimilarBook_316).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CommentActivity::class.java.name, next.component!!.className)
        assertEquals("n1c1", next.getStringExtra("BUNDLE_NOVEL_CHAPTER_ID"))
        // The chapter name is passed along with its id from the chapter on screen.
        assertEquals("第1章 斷劍", next.getStringExtra("BUNDLE_NOVEL_CHAPTER_NAME"))
    }

    @Test
    fun theGuideStepsThroughItsTipsOnceAndIsRemembered() {
        // With the guide not yet seen, each of the five tips must be visible in turn and is
        // dismissed by a click. The flag is then stored and the last tip hidden.
        DataStore.saveReadShowTip(false)
        val a = open("n1c1")
        val b = a.binding
        for (tip in listOf(b.toolbarBinding.root, b.settingsBinding.root, b.menuBinding.root, b.panelBinding.root, b.bottomBarBinding.root)) {
            looper.idle()
            assertEquals(View.VISIBLE, tip.visibility)
            tip.performClick()
        }
        looper.idle()
        assertTrue(DataStore.isReadShowTip)
        assertEquals(View.GONE, b.bottomBarBinding.root.visibility)
    }

    @Test
    fun theTopBarHoldsItsMenuAndBackClosesTheMenusOnly() {
        val a = open("n1c1")
        menus(a)
        // Opens the top bar's drop-down while the menus are up.
        a.popupHelper.mainPopup.contentView.findViewById<View>(R.id.ivCover2_147).performClick()
        // the drop-down hangs from the top bar's button, so the bar stays shown under it
        assertTrue(a.popupHelper.mainPopup.isShowing)
        // Back closes the menus but must not finish the reader.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(a.popupHelper.mainPopup.isShowing)
        assertFalse(a.isFinishing)
    }

    @Test
    fun backSavesThePlaceAndLeaves() {
        logIn()
        val a = open("n1c1")
        // With no menus open, back finishes the reader, and the pause that follows sends the
        // last-read chapter.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(a.isFinishing)
        controller.pause()
        until { sent("chapter/lastread/set?novelId=n1&chapterId=n1c1") }
    }

    @Test
    fun bannerRowsBetweenPagesLoadThroughTheAdsStandIn() {
        // The page splitter is one for the process and decides on banners once, at its first use: as at a start
        // with banners on past five opens, here with a banner on every page.
        val splitter = ResolveContent::class.java.declaredFields.filter { it.name in setOf("adsEnabled", "nextBannerPage", "pageCounter") }
            .onEach { it.isAccessible = true }.associateBy { it.name }
        // The current values are kept so that finally can restore the shared splitter's state for
        // later tests.
        val saved = splitter.mapValues { it.value.get(ResolveContent) }
        val ads = AdsData.data
        // With banner begin 1, range 1, nextBannerPage 1 and pageCounter 0, every page gets a
        // banner, so the first adapter item is a banner row.
        AdsData.data = ads.copy(bannerPageBegin = 1, bannerPageRange = 1)
        // ResolveContent is a Kotlin object, so its instance is the receiver for setting these
        // fields.
        mapOf("adsEnabled" to true, "nextBannerPage" to 1, "pageCounter" to 0).forEach { (name, value) -> splitter.getValue(name).set(ResolveContent, value) }
        // Zero puts the last banner far in the past.
        DataStore.saveCurBannerDate(0)
        try {
            val a = open("n1c1")
            // Item type 1 marks the first entry as the banner row.
            assertEquals(1, a.readAdapter.data.first().itemType)
            // Waits until the banner row's adView container holds an AdView.
            until { a.binding.contentList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ViewGroup>(R.id.adView)?.getChildAt(0) is AdView }
            // The banner date is stored in whole minutes since the epoch, like the interstitial
            // date.
            assertEquals(Date().time / 1000 / 60, DataStore.curBannerDate)
        } finally {
            AdsData.data = ads
            // Restores the ads data and the splitter's fields for later tests.
            saved.forEach { (name, value) -> splitter.getValue(name).set(ResolveContent, value) }
        }
    }
}

/**
 * Lets isInitialized above name the popup helper's type by a short local name.
 */
private typealias ReaderSettingsPopupsAlias = app.popup.ReaderSettingsPopups
