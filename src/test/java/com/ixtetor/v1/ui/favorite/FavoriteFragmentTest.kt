/*
 * Tests the main screen's bookshelf tab against the stub server. Each test begins with freshStart
 * and seeds favourites, history or notifications through api or the database. It then builds
 * MainActivity with shelf, which selects the bookshelf in the bottom bar and returns its single
 * resumed FavoriteFragment. Tests act through tap, row and the tab layout, wait with waitFor, and
 * check visible results with shows. Server effects are checked through recorded requests or by
 * asking api again; leave destroys the screen each test built.
 */
package com.ixtetor.v1.ui.favorite

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FavoriteBindingBase
import app.favorite.FavoriteFragment2
import com.ixtetor.v1.R
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.adapter.recyclerview.FavoriteSubAdapter
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.helper.factory.BadgeControl
import com.ixtetor.v1.helper.factory.CollectFactory
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.ui.favorite.Screens.api
import com.ixtetor.v1.ui.favorite.Screens.freshStart
import com.ixtetor.v1.ui.favorite.Screens.logIn
import com.ixtetor.v1.ui.favorite.Screens.open
import com.ixtetor.v1.ui.favorite.Screens.row
import com.ixtetor.v1.ui.favorite.Screens.tap
import com.ixtetor.v1.ui.favorite.Screens.texts
import com.ixtetor.v1.ui.favorite.Screens.waitFor
import com.ixtetor.v1.ui.login.LoginActivity
import com.ixtetor.v1.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import signin.SignInActivity

/** The bookshelf tab of the main screen: favourites, history, update notifications, edit and remove, login prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class FavoriteFragmentTest {
    /**
     * Null until shelf builds the screen, so leave tears down only a screen the test started.
     */
    private var main: ActivityController<MainActivity>? = null
    private val activity get() = main!!.get()

    @Before
    fun start() = freshStart()

    @After
    fun leave() {
        main?.pause()?.stop()?.destroy()
    }

    /** The main screen, then the bookshelf picked in the bottom bar. */
    private fun shelf(): FavoriteFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.binding.bottomNav.selectedItemId = R.id.nav_favorite
        // Switching tabs is asynchronous, so the wait is for a resumed FavoriteFragment; single
        // then requires exactly one.
        waitFor("bookshelf shown") { activity.supportFragmentManager.fragments.any { it is FavoriteFragment && it.isResumed } }
        return activity.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().single()
    }

    /**
     * binding is cast to FavoriteBindingBase to reach the tabs, header and login prompt.
     */
    private val FavoriteFragment.views get() = binding as FavoriteBindingBase

    /**
     * The remove dialog is found by searching each fragment's view for the id; the result is null
     * until a view holding it is attached.
     */
    private fun dialogButton(id: Int) = activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(id) }

    private fun shows(title: String) = title in texts(activity.window.decorView)

    /** The user's pull on the list: SwipeRefreshLayout hands a pull past its threshold to the listener the page registered. */
    private fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun loggedOutTheShelfAsksToLogInAndSigningInThereListsTheFavourites() {
        // The favourite is added while logged in, then only the local flag is cleared. The server
        // still holds it while the shelf shows the logged-out prompt.
        logIn()
        runBlocking { api.addFavorite("n3").await() }
        DataStore.saveUserState(false)
        val shelf = shelf()
        val prompt = shelf.views.contentBinding
        assertEquals(View.VISIBLE, prompt.root.visibility)
        assertTrue(shows("登入"))

        // The prompt's title opens LoginActivity, whose linkText2 starts sign-in for a result.
        tap(prompt.titleView)
        val login = open(activity, LoginActivity::class.java)
        tap(login.binding.linkText2)
        val request = shadowOf(login).nextStartedActivityForResult.intent
        // The sign-in screen is built from the exact intent LoginActivity asked with. Its first
        // content view is clicked, and its result is handed back to LoginActivity.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, request).setup().get()
        signIn.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        shadowOf(login).receiveResult(request, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)

        // Once signed in, the shelf reloads and shows n3's title, and the prompt hides.
        waitFor("favourite n3 listed") { shows("御劍問仙") }
        assertEquals(View.GONE, prompt.root.visibility)
    }

    @Test
    fun theFavouritesReloadOnAPullAndWhenAFavouriteChangesElsewhereAndARowOpensItsDetail() {
        logIn()
        runBlocking { api.addFavorite("n3").await() }
        shelf()
        waitFor("favourite n3 listed") { shows("御劍問仙") }

        // Added on the server after the list loaded, so only a reload can show it.
        runBlocking { api.addFavorite("n7").await() }
        pull(activity.findViewById(R.id.refreshLayout_278))
        waitFor("favourite n7 listed after the pull") { shows("月下長安") }

        // n5 is added on the server, and the shelf learns of it only through onCollectChanged
        // below.
        runBlocking { api.addFavorite("n5").await() }
        // What the detail and reader screens call once their favourite toggle succeeded.
        CollectFactory.Instance.onCollectChanged()
        waitFor("favourite n5 listed") { shows("電競之巔") }

        tap(row(activity.window.decorView, "御劍問仙"))
        // The row tap opens the detail screen for n3.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.ixtetor.v1.ui.detail.DetailActivity", started.component!!.className)
        assertEquals("n3", started.getStringExtra("BUNDLE_NOVEL_ID"))
    }

    @Test
    fun theFavouritesComePageByPageAsTheListScrolls() {
        logIn()
        // Eleven favourites, one more than the page of ten checked below.
        runBlocking { for (i in 1..11) api.addFavorite("n$i").await() }
        shelf()
        waitFor("first page listed") { shows("青春不散場") }
        val list = activity.findViewById<RecyclerView>(R.id.tRecyclerView_21d)
        assertEquals(10, (list.adapter as FavoriteSubAdapter).data.size)

        // Scrolling to the end makes the list request page 2.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("second page fetched") { StubBackend.server.received.any { it.startsWith("user/favorite/get?page=2") } }
        // The scroll repeats each round because the list grows when page 2 arrives, moving its
        // end.
        waitFor("oldest favourite listed") { list.scrollToPosition(list.adapter!!.itemCount - 1); shows("星海劍尊") }
    }

    @Test
    fun withTheServerUnreachableTheFavouritesShowTheEmptyView() {
        logIn()
        // The shelf is built and awaited inside the block, so its first load meets the unreachable
        // server.
        StubBackend.down {
            shelf()
            waitFor("empty view") { shows("暫無資料") }
        }
    }

    @Test
    fun theHistoryTabListsTheNovelsReadAndARowOpensItsDetail() {
        logIn()
        runBlocking { api.addHistory("n9").await() }
        // Tab 1 is the history.
        shelf().views.tabLayout.getTabAt(1)!!.select()
        waitFor("history n9 listed") { shows("盛夏的約定") }

        tap(row(activity.window.decorView, "盛夏的約定"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.ixtetor.v1.ui.detail.DetailActivity", started.component!!.className)
        assertEquals("n9", started.getStringExtra("BUNDLE_NOVEL_ID"))
    }

    @Test
    fun notificationTabClearsTheBadgesAndATapOpensTheNovelMarkedSeen() {
        // As MessagingService stores an update notification that arrives.
        val db = NovelDataBase.getInstance(RuntimeEnvironment.getApplication())
        // Room rejects queries on the main thread by default, so the insert runs on its own
        // thread, and join waits for it.
        Thread { db.novelDao().insertNotification(NotificationData(0, "電競之巔", "更新", "第3章上架", "2", "n5", "首戰", "", "1714521600")) }
            .apply { start(); join() }
        // Raises the badges before the shelf opens, so tab 2's badge and the bookshelf badge start
        // out visible.
        BadgeControl.getInstance().sendNotification(true)
        val shelf = shelf()
        assertTrue(shelf.views.tabLayout.getTabAt(2)!!.orCreateBadge.isVisible)
        assertTrue(activity.bookshelfBadge.isVisible)

        // Opening the notification tab clears both badges.
        shelf.views.tabLayout.getTabAt(2)!!.select()
        waitFor("notification listed") { shows("電競之巔") }
        assertFalse(shelf.views.tabLayout.getTabAt(2)!!.orCreateBadge.isVisible)
        assertFalse(activity.bookshelfBadge.isVisible)

        tap(row(activity.window.decorView, "電競之巔"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.ixtetor.v1.ui.detail.DetailActivity", started.component!!.className)
        assertEquals("n5", started.getStringExtra("BUNDLE_NOVEL_ID"))
        waitFor("marked seen") {
            // Reads hasSeen straight from the Notification table; the row for n5 must reach 0
            // after the tap.
            db.openHelper.readableDatabase.query("SELECT hasSeen FROM Notification WHERE novelId = 'n5'")
                .use { it.moveToFirst() && it.getInt(0) == 0 }
        }
    }

    @Test
    fun editModeRemovesTheSelectedFavouriteOnTheServerAndFromTheList() {
        logIn()
        runBlocking { api.addFavorite("n4").await(); api.addFavorite("n6").await() }
        val shelf = shelf()
        waitFor("favourites listed") { shows("青雲仙途") && shows("虛擬天下") }

        // The header title toggles edit mode and reads 取消 while it is on.
        tap(shelf.views.headerBinding.titleView)
        assertTrue(shelf.viewModel.isRemoveEnabled.get())
        assertEquals("取消", shelf.views.headerBinding.titleView.text.toString())
        tap(row(activity.window.decorView, "青雲仙途"))
        // The subtitle counts the selected rows: one selected gives 刪除(1).
        assertEquals("刪除(1)", shelf.views.headerBinding.subtitleView.text.toString())

        tap(shelf.views.headerBinding.subtitleView)
        waitFor("remove dialog") { dialogButton(R.id.tv_remove) != null }
        tap(dialogButton(R.id.tv_remove)!!)

        // The selected ids go to the server as one list, matched percent-encoded as recorded.
        waitFor("removed on the server") { StubBackend.server.received.any { it.startsWith("user/favorite/remove?novelId=%5B%22n4%22%5D") } }
        assertFalse(shows("青雲仙途"))
        assertTrue(shows("虛擬天下"))
        // Asks the server itself whether n4 is still a favourite; edit mode ends after the
        // removal.
        assertFalse(runBlocking { api.checkFavorite("n4").await() }.body()!!.isCheck)
        assertFalse(shelf.viewModel.isRemoveEnabled.get())
    }

    @Test
    fun onTheHistoryTabRemoveDropsTheSelectedEntryFromTheHistory() {
        logIn()
        // n11 is the entry removed. n2 must remain, both on screen and as the only history on the
        // server's first page.
        runBlocking { api.addHistory("n11").await(); api.addHistory("n2").await() }
        val shelf = shelf()
        shelf.views.tabLayout.getTabAt(1)!!.select()
        waitFor("history listed") { shows("青春不散場") }

        tap(shelf.views.headerBinding.titleView)
        tap(row(activity.window.decorView, "青春不散場"))
        tap(shelf.views.headerBinding.subtitleView)
        waitFor("remove dialog") { dialogButton(R.id.tv_remove) != null }
        tap(dialogButton(R.id.tv_remove)!!)

        waitFor("removed on the server") { StubBackend.server.received.any { it.startsWith("user/history/remove?novelId=%5B%22n11%22%5D") } }
        assertFalse(shows("青春不散場"))
        assertTrue(shows("蒼穹煉器師"))
        assertEquals(listOf("n2"), runBlocking { api.fetchHistoryAsync(1).await() }.body()!!.data.items.map { it.novelId })
    }

    @Test
    fun editModeSelectsAtMostAHundredRows() {
        logIn()
        runBlocking { api.addFavorite("n4").await() }
        val shelf = shelf()
        waitFor("favourite listed") { shows("青雲仙途") }
        tap(shelf.views.headerBinding.titleView)
        // currentEditMode is the page being edited, here the favourites list.
        val page = shelf.currentEditMode as FavoriteFragment2
        // A hundred rows already ticked (more favourites than the stub's catalogue holds).
        page.adapter.addData(List(100) { page.adapter.data[0].copy(title = "已選$it", isSelected = true) })

        // With 100 rows already selected, ticking one more would make 101, so the tick is refused
        // with a toast and the row stays unselected.
        tap(row(activity.window.decorView, "青雲仙途"))
        assertEquals("最多選取100筆資料唷～", ShadowToast.getTextOfLatestToast())
        assertFalse(page.adapter.data[0].isSelected)
    }
}
