package com.ixtetor.v1.ui.favorite

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.FavoriteBindingBase
import com.ixtetor.v1.R
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.helper.factory.BadgeControl
import com.ixtetor.v1.helper.factory.CollectFactory
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.ui.favorite.Screens.api
import com.ixtetor.v1.ui.favorite.Screens.logIn
import com.ixtetor.v1.ui.favorite.Screens.row
import com.ixtetor.v1.ui.favorite.Screens.texts
import com.ixtetor.v1.ui.favorite.Screens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bookshelf tab: favourites, history, update notifications, edit and remove, login prompt. */
@RunWith(RobolectricTestRunner::class)
class FavoriteFragmentTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun shelf(): FavoriteFragment = FavoriteFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val FavoriteFragment.tabs get() = (binding as FavoriteBindingBase).tabLayout

    private fun dialogButton(id: Int) = activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(id) }

    private fun shows(title: String) = title in texts(activity.window.decorView)

    @Test
    fun favouritesListAfterLoginAndReloadWhenOneIsAddedElsewhere() {
        DataStore.saveUserState(false)
        val shelf = shelf()
        logIn()
        runBlocking { api.addFavorite("n3").await() }
        LoginFactory.getInstance().onLogin()
        waitFor("favourite n3 listed") { shows("御劍問仙") }
        assertEquals(View.GONE, (shelf.binding as FavoriteBindingBase).contentBinding.root.visibility)

        runBlocking { api.addFavorite("n7").await() }
        CollectFactory.Instance.onCollectChanged()
        waitFor("favourite n7 listed") { shows("月下長安") }
    }

    @Test
    fun historyTabListsTheNovelsRead() {
        logIn()
        runBlocking { api.addHistory("n9").await() }
        shelf().tabs.getTabAt(1)!!.select()
        waitFor("history n9 listed") { shows("盛夏的約定") }
    }

    @Test
    fun notificationTabClearsTheBadgeAndATapOpensTheNovelMarkedSeen() {
        val db = NovelDataBase.getInstance(activity)
        Thread { db.novelDao().insertNotification(NotificationData(0, "電競之巔", "更新", "第3章上架", "2", "n5", "首戰", "", "1714521600")) }
            .apply { start(); join() }
        BadgeControl.getInstance().sendNotification(true)
        val shelf = shelf()
        assertTrue(shelf.tabs.getTabAt(2)!!.orCreateBadge.isVisible)

        shelf.tabs.getTabAt(2)!!.select()
        waitFor("notification listed") { shows("電競之巔") }
        assertFalse(shelf.tabs.getTabAt(2)!!.orCreateBadge.isVisible)

        row(activity.window.decorView, "電競之巔").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.ixtetor.v1.ui.detail.DetailActivity", started.component!!.className)
        assertEquals("n5", started.getStringExtra("BUNDLE_NOVEL_ID"))
        waitFor("marked seen") {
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

        (shelf.binding as FavoriteBindingBase).headerBinding.titleView.performClick()
        waitFor("edit mode") { shelf.viewModel.isRemoveEnabled.get() }
        row(activity.window.decorView, "青雲仙途").performClick()
        assertEquals(1, shelf.viewModel.selectedCount.get())

        (shelf.binding as FavoriteBindingBase).headerBinding.subtitleView.performClick()
        waitFor("remove dialog") { dialogButton(R.id.tv_remove) != null }
        dialogButton(R.id.tv_remove)!!.performClick()

        waitFor("removed on the server") { StubBackend.server.received.any { it.startsWith("user/favorite/remove?novelId=%5B%22n4%22%5D") } }
        assertFalse(shows("青雲仙途"))
        assertTrue(shows("虛擬天下"))
    }

    @Test
    fun onTheHistoryTabRemoveDropsTheSelectedEntryFromTheHistory() {
        logIn()
        runBlocking { api.addHistory("n11").await() }
        val shelf = shelf()
        shelf.tabs.getTabAt(1)!!.select()
        waitFor("history listed") { shows("青春不散場") }

        (shelf.binding as FavoriteBindingBase).headerBinding.titleView.performClick()
        waitFor("edit mode") { shelf.viewModel.isRemoveEnabled.get() }
        row(activity.window.decorView, "青春不散場").performClick()
        (shelf.binding as FavoriteBindingBase).headerBinding.subtitleView.performClick()
        waitFor("remove dialog") { dialogButton(R.id.tv_remove) != null }
        dialogButton(R.id.tv_remove)!!.performClick()

        waitFor("removed on the server") { StubBackend.server.received.any { it.startsWith("user/history/remove?novelId=%5B%22n11%22%5D") } }
        assertFalse(shows("青春不散場"))
    }

    @Test
    fun loggedOutTheShelfAsksToLogInAndItsButtonOpensTheLoginScreen() {
        DataStore.saveUserState(false)
        val shelf = shelf()
        val prompt = (shelf.binding as FavoriteBindingBase).contentBinding
        assertEquals(View.VISIBLE, prompt.root.visibility)

        prompt.titleView.performClick()
        waitFor("login screen opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.ixtetor.v1.ui.login.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
