package com.ixtetor.v1.ui.book

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixtetor.v1.R
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.book.newbook.NewBookActivity
import com.ixtetor.v1.ui.category.CategoryActivity
import com.ixtetor.v1.ui.detail.DetailActivity
import com.ixtetor.v1.ui.launch.LaunchActivity
import com.ixtetor.v1.ui.main.MainActivity
import com.ixtetor.v1.ui.rank.RankActivity
import app.ui.category.CategoryFragment
import rank.ui.RankFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The home tab of the main screen and the lists it opens, against the stub server. Seed: female
 * shelf sections 都市青春 (盛夏的約定 ...), 言情小說 (替嫁千金, 月下長安) and 耽美同人; male ones start with 玄幻奇幻.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTabTest.Analytics::class])
class HomeTabTest {
    /** Keeps the analytics events the app logs, each with its parameters' names (the real SDK sends them nowhere here). */
    @Implements(FirebaseAnalytics::class)
    class Analytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events += name to params?.keySet()?.joinToString()
        }

        companion object {
            val events = mutableListOf<Pair<String, String?>>()
        }
    }

    private val server get() = StubBackend.server
    private lateinit var main: MainActivity

    /** A returning user (terms accepted, gender chosen) who reads the female shelf. */
    @Before
    fun femaleShelf() {
        StubBackend.server
        DataStore.savePolicyMode(true)
        DataStore.saveViewGender(true)
        DataStore.saveGenderSort(true)
        Analytics.events.clear()
    }

    /** The app from its start: the launch screen loads the server's config and opens the main screen, whose first
     *  tab is the home tab, shown once the shelf is loaded. */
    private fun home(): BookFragment {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // the launch's requests wait on the looper's clock held still (its time-outs run on that clock)
        com.ixtetor.v1.waitFor { shadowOf(launch).peekNextStartedActivity() != null }
        main = Robolectric.buildActivity(MainActivity::class.java, started(launch)).setup().get()
        val fragment = main.supportFragmentManager.findFragmentByTag(R.id.nav_home.toString()) as BookFragment
        waitFor { fragment.getBookAdapter().data.takeIf { it.isNotEmpty() } }
        return fragment
    }

    /** Runs the main looper, its clock a frame on each turn, until [get] gives a value (answers arrive on OkHttp's
     *  threads); the clock moves slower than real time, so the app's ten-second request time-out never fires first. */
    private fun <T : Any> waitFor(get: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** A user's tap, a while after the last one (doubleClick's one-second gate is app-wide), then the zoom animation. */
    private fun tap(view: View) {
        Class.forName("com.ixtetor.v1.helper.ext.AnimatorExtKt").getDeclaredField("touchTime")
            .apply { isAccessible = true }.setLong(null, 0L)
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /** The child of [parent] showing [text]; a list is scrolled down, as a user would, until it shows (from the top again
     *  at its end: the list may change meanwhile). */
    private fun viewShowing(parent: ViewGroup, text: String): View = waitFor {
        parent.children.firstOrNull { text in texts(it) }
            ?: null.also { (parent as? RecyclerView)?.run { if (canScrollVertically(1)) scrollBy(0, 200) else scrollToPosition(0) } }
    }

    /** Whether the stub server got a request starting with [prefix] (a copy: the server's threads add to the list). */
    private fun requested(prefix: String) = server.received.toList().any { it.startsWith(prefix) }

    private fun started(from: Activity): Intent = waitFor { shadowOf(from).nextStartedActivity }

    private fun <A : AppCompatActivity> open(cls: Class<A>, intent: Intent): A {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun assertOpensDetail(from: Activity, novelId: String) {
        val intent = started(from)
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        assertEquals(novelId, intent.getStringExtra("BUNDLE_NOVEL_ID"))
    }

    private fun tabNames(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    @Test
    fun b1TheHomeTabShowsTheBannerAndTheShelfOfTheStoredGender() {
        val home = home()
        assertTrue(requested("main?page=1&gender=female"))
        val grid = home.binding.recyclerView
        viewShowing(grid, "都市青春")
        viewShowing(grid, "盛夏的約定")
        viewShowing(home.banner, "替嫁千金")
    }

    /** The first-run tips shown: gender switch, category, rank, finished, new books. */
    private fun tips(home: BookFragment) = home.binding.let { listOf(it.emptyLayout.rootLayout, it.loadingLayout.rootLayout,
        it.footerLayout.rootLayout, it.errorLayout.rootLayout, it.searchLayout.rootLayout) }

    private fun shownTips(home: BookFragment): List<Int> {
        shadowOf(Looper.getMainLooper()).idle()
        return tips(home).withIndex().filter { it.value.visibility == View.VISIBLE }.map { it.index }
    }

    @Test
    fun theFirstRunTipsLeadThroughTheShortcutsOnceAndStayAway() {
        DataStore.saveBookViewTip(false)
        val home = home()
        for ((i, tip) in tips(home).withIndex()) {
            assertEquals(listOf(i), shownTips(home))
            tip.performClick()
        }
        assertEquals(listOf<Int>(), shownTips(home))
        assertTrue(DataStore.isBookShowTip)
        assertEquals(listOf<Int>(), shownTips(home()))
    }

    @Test
    fun b2TheBannerAdvancesByItselfAndATapOpensThatNovel() {
        val home = home()
        val start = home.banner.currentItem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(start + 1, home.banner.currentItem)

        val novel = home.getViewModel().repository.bannerData.value!!.let { it[home.banner.currentItem % it.size] }
        tap(viewShowing(home.banner, novel.title))
        assertOpensDetail(main, novel.novelId)
        assertEquals("首頁輪播" to "動作", Analytics.events.last())
    }

    @Test
    fun b3ATapOnAGridBookOpensItsDetail() {
        val home = home()
        tap(viewShowing(home.binding.recyclerView, "盛夏的約定"))
        assertOpensDetail(main, "n9")
    }

    @Test
    fun b4TheGenderSwitchFlipsTheStoredGenderAndReloadsTheShelf() {
        val home = home()
        tap(home.binding.toolbarLayout.topImage)
        assertEquals(false, DataStore.genderSort)
        viewShowing(home.binding.recyclerView, "玄幻奇幻")
        assertTrue(requested("main?page=1&gender=male"))
    }

    @Test
    fun b5TheHeaderShortcutsOpenTheRankCategoryFinishedAndNewBookLists() {
        val home = home()
        val header = home.getBookAdapter().headerLayout!!
        tap(header.findViewById(R.id.year))
        assertEquals(RankActivity::class.java.name, started(main).component!!.className)
        tap(header.findViewById(R.id.tv_recharge))
        assertEquals(CategoryActivity::class.java.name, started(main).component!!.className)
        tap(header.findViewById(R.id.tv_complete))
        val finished = started(main)
        assertEquals(RankActivity::class.java.name, finished.component!!.className)
        tap(header.findViewById(R.id.tv_new))
        assertEquals(NewBookActivity::class.java.name, started(main).component!!.className)
        assertEquals(listOf("排行", "分類", "完結", "新書").map { "首頁功能列" to it }, Analytics.events)

        // the finished shortcut opens the rank screen on its list
        val rank = open(RankActivity::class.java, finished)
        waitFor { rank.binding.tabLayout.tabCount.takeIf { it > 0 } }
        assertEquals(2, rank.binding.viewPager.currentItem)
    }

    @Test
    fun theBannerStandsStillWhileTheHomeTabIsHidden() {
        val home = home()
        main.findViewById<View>(R.id.nav_favorite).performClick()
        val start = home.banner.currentItem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        assertEquals(start, home.banner.currentItem)
    }

    @Test
    fun b6TheNewBooksScreenListsNewNovelsPageByPage() {
        val home = home()
        tap(home.getBookAdapter().headerLayout!!.findViewById(R.id.tv_new))
        val screen = open(NewBookActivity::class.java, started(main))
        val list = screen.binding.listView
        tap(viewShowing(list, "星海劍尊"))
        assertOpensDetail(screen, "n1")
        assertTrue(requested("novel/list?type=new&category=&page=1"))

        // the second page comes when the list is scrolled to its end
        viewShowing(list, "青春不散場")
        assertTrue(requested("novel/list?type=new&category=&page=2"))
    }

    @Test
    fun b7TheCategoryScreenShowsTheGendersCategoriesAndTheirNovels() {
        val home = home()
        // a section header of the shelf opens the category screen on that category
        tap(viewShowing(home.binding.recyclerView, "言情小說"))
        val screen = open(CategoryActivity::class.java, started(main))
        waitFor { screen.binding.tabs.tabCount.takeIf { it > 0 } }
        assertTrue(requested("category/list?gender=female"))
        assertEquals(listOf("都市青春", "言情小說", "耽美同人"), tabNames(screen.binding.tabs))
        assertEquals(1, screen.binding.pager.currentItem)
        val page = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().firstOrNull { it.isResumed } }
        assertEquals("yanqing", page.slug)
        tap(viewShowing(page.binding.recyclerView, "替嫁千金"))
        assertOpensDetail(screen, "n8")

        tap(screen.binding.toolbarLayout.imageThree)
        waitFor { tabNames(screen.binding.tabs).firstOrNull { it == "玄幻奇幻" } }
        assertTrue(requested("category/list?gender=male"))
    }

    @Test
    fun theCategoryScreenSaysSoWhenTheCategoriesCannotBeHad() {
        val home = home()
        tap(home.getBookAdapter().headerLayout!!.findViewById(R.id.tv_recharge))
        val intent = started(main)
        StubBackend.down {
            val screen = open(CategoryActivity::class.java, intent)
            assertEquals("暫時出錯 請稍候", waitFor { ShadowToast.getTextOfLatestToast() })
            assertEquals(0, screen.binding.tabs.tabCount)
        }
    }

    @Test
    fun b8TheRankScreenShowsOneTabPerRankListWithItsNovels() {
        val home = home()
        tap(home.getBookAdapter().headerLayout!!.findViewById(R.id.year))
        val screen = open(RankActivity::class.java, started(main))
        waitFor { screen.binding.tabLayout.tabCount.takeIf { it > 0 } }
        assertEquals(listOf("人氣榜", "收藏榜", "完本榜"), tabNames(screen.binding.tabLayout))
        val page = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<RankFragment>().firstOrNull { it.isResumed } }
        tap(viewShowing(page.binding.recyclerView, "星海劍尊"))
        assertTrue(requested("novel/list?type=month&category=all&page=1"))
        assertOpensDetail(screen, "n1")
    }

    /** A rank or category list whose novels can't be had ends its loading with the empty view. */
    @Test
    fun theRankAndCategoryListsShowTheEmptyViewWhenTheNovelsCannotBeHad() {
        val header = home().getBookAdapter().headerLayout!!
        tap(header.findViewById(R.id.tv_recharge))
        val category = open(CategoryActivity::class.java, started(main))
        val categoryPage = waitFor { category.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().firstOrNull { it.isResumed } }
        waitFor { categoryPage.categoryAdapter.data.takeIf { it.isNotEmpty() } }
        tap(header.findViewById(R.id.year))
        val rankIntent = started(main)
        StubBackend.down {
            categoryPage.binding.tabLayout.getTabAt(1)!!.select()
            assertEquals(main.getString(R.string.empty_data), waitFor { emptyText(categoryPage.categoryAdapter) })
            assertTrue(categoryPage.categoryAdapter.data.isEmpty())
            val rank = open(RankActivity::class.java, rankIntent)
            val rankPage = waitFor { rank.supportFragmentManager.fragments.filterIsInstance<RankFragment>().firstOrNull { it.isResumed } }
            assertEquals(main.getString(R.string.empty_data), waitFor { emptyText(rankPage.adapter) })
        }
    }

    private fun emptyText(adapter: BaseQuickAdapter<*, *>) = (adapter.emptyLayout?.getChildAt(0) as? TextView)?.text?.toString()

    /** A list screen left and come back to reloads the tab the user picked, from its first page. */
    @Test
    fun theRankAndCategoryScreensReloadThePickedTabOnReturn() {
        val header = home().getBookAdapter().headerLayout!!
        tap(header.findViewById(R.id.year))
        val rank = Robolectric.buildActivity(RankActivity::class.java, started(main)).setup()
        val rankPage = waitFor { rank.get().supportFragmentManager.fragments.filterIsInstance<RankFragment>().firstOrNull { it.isResumed } }
        assertReloadsThePickedTab(rank, rankPage.binding.tabLayout, "novel/list?type=week&category=all&page=1")
        tap(header.findViewById(R.id.tv_recharge))
        val category = Robolectric.buildActivity(CategoryActivity::class.java, started(main)).setup()
        val categoryPage = waitFor { category.get().supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().firstOrNull { it.isResumed } }
        assertReloadsThePickedTab(category, categoryPage.binding.tabLayout, "novel/list?type=total&category=${categoryPage.slug}&page=1")
    }

    private fun assertReloadsThePickedTab(screen: ActivityController<*>, tabs: TabLayout, request: String) {
        tabs.getTabAt(1)!!.select()
        waitFor { request.takeIf { requested(it) } }
        val seen = server.received.size
        screen.pause().resume()
        assertEquals(request, waitFor { server.received.toList().drop(seen).firstOrNull { it.startsWith("novel/list") && "&page=1&" in it } }.substringBefore("&device"))
    }
}
