/*
 * Drives the novel detail screen under Robolectric against the stub server and checks what it
 * shows, what it starts and which requests the server recorded. Most tests build the screen
 * through open, which blocks until the novel and its catalogue have loaded. They then act with tap
 * and wait with until; both advance the main looper so the app's callbacks and animations run.
 * Started screens are taken from Robolectric's queue with started. The login persists in DataStore
 * between tests, so tests that need it call logIn first, and each test here ends with logOut. The
 * file-level helpers are shared with the comment and author tests.
 */
package com.ixtetor.v1.ui.detail

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.detail.DetailFragment
import com.ixtetor.v1.App
import com.ixtetor.v1.R
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.bean.LoginBean
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.data.UserInfoData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import com.ixtetor.v1.ui.detail.author.AuthorActivity
import com.ixtetor.v1.ui.login.LoginActivity
import com.ixtetor.v1.ui.read.ReadActivity
import com.willy.ratingbar.ScaleRatingBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The novel detail screen, opened as the book lists open it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    private val server = StubBackend.server
    /**
     * A getter, so each use asks NovelDataBase for the instance of the current App.instance rather
     * than keeping one from when the test object was built.
     */
    private val dao get() = NovelDataBase.getInstance(App.instance).novelDao()

    /** The stored login outlives the test's app (DataStore keeps the first one's preferences): leave it logged out. */
    @After
    fun logOutAfter() = logOut()

    @Test
    fun openingANovelSyncsItsDetailIntoTheHeaderAndCatalogue() {
        val activity = open("n1")

        until { activity.binding.contentBinding.tagView.text == "星海劍尊" }
        assertEquals("同步成功", ShadowToast.getTextOfLatestToast())
        assertEquals("墨青衫", activity.binding.contentBinding.authorView.text.toString())
        assertEquals(listOf("第一卷 少年出山", "第1章 斷劍", "第2章 下山", "第二卷 星海風雲", "第3章 初入星海", "第4章 劍鳴九天"),
            catalog(activity).map { it.data?.chapterName ?: it.type })
        assertEquals("星海劍尊", runBlocking { dao.getNovel("n1") }.title)
        assertTrue(requests().any { it.startsWith("novel/pageview?novelId=n1") })
        assertTrue(requests().any { it.startsWith("user/history/set?novelId=n1") })
    }

    @Test
    fun aLoginRefetchesTheUsersStateAndARecreatedScreenTheStartUpData() {
        // Built directly rather than through open, keeping the controller so the activity can be
        // recreated later.
        val controller = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(App.instance, DetailActivity::class.java).putExtra("BUNDLE_NOVEL_ID", "n3")).setup()
        until { controller.get().viewModel.novelData.value?.novelId == "n3" }
        // Both counts are taken before the login, so the later waits pass only on requests made
        // after it, whatever the shared log already holds.
        val checks = requests().count { it.startsWith("novel/isFavorite?novelId=n3") }
        val ads = requests().count { it.startsWith("ads") }

        logIn()
        // Notifies LoginFactory's listeners, which the open screen answers with a new favourite
        // check for n3.
        LoginFactory.getInstance().onLogin()
        until { requests().count { it.startsWith("novel/isFavorite?novelId=n3") } > checks }
        controller.recreate()
        until { requests().count { it.startsWith("ads") } > ads }
    }

    @Test
    fun aClosedScreenNoLongerFollowsTheLogin() {
        val controller = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(App.instance, DetailActivity::class.java).putExtra("BUNDLE_NOVEL_ID", "n1")).setup()
        val activity = controller.get()
        // Waits for loading to end, so the flag is known to be false before the screen is
        // destroyed.
        until { activity.viewModel.loadingVisible.get() == false }
        controller.pause().stop().destroy()
        LoginFactory.getInstance().onLogin()
        // The login callback must not set a destroyed screen loading again, so the flag is still
        // false.
        assertEquals(false, activity.viewModel.loadingVisible.get())
    }

    @Test
    fun continueReadingOpensTheReaderAtTheLastReadChapterMarkedInTheCatalogue() {
        logIn()
        // The last-read chapter is saved on the server for the logged-in user before the screen
        // opens, so its first load sees it.
        runBlocking { App.remoteApi.setLastRead("n2", "n2c2", "第2章 丹火", 0.5f).loadAwait() }
        val activity = open("n2")

        // Exactly one catalogue row may be marked current, and it must be the saved chapter.
        assertEquals(listOf("n2c2"), catalog(activity).filter { it.isCurChapter }.map { it.data!!.chapterId })
        tap(activity.binding.contentBinding.extraView)
        val reader = started(activity, ReadActivity::class.java)
        assertEquals("n2", reader.getStringExtra("BUNDLE_NOVEL_ID"))
        assertEquals("n2c2", reader.getStringExtra("BUNDLE_NOVEL_CHAPTER_ID"))
    }

    @Test
    fun startReadingWithoutASavedChapterOpensTheFirst() {
        // Logged out and with no saved chapter, the button reads 開始閱讀 and opens the first chapter,
        // n9c1.
        val activity = open("n9")

        assertEquals("開始閱讀", activity.binding.contentBinding.extraView.text.toString())
        tap(activity.binding.contentBinding.extraView)
        assertEquals("n9c1", started(activity, ReadActivity::class.java).getStringExtra("BUNDLE_NOVEL_CHAPTER_ID"))
    }

    @Test
    fun aNovelTheServerLacksShowsTheErrorWhoseConfirmLeaves() {
        // Not built through open, whose wait on the novel's id would never be met for a novel the
        // server lacks.
        val activity = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(App.instance, DetailActivity::class.java).putExtra("BUNDLE_NOVEL_ID", "n404")).setup().get()

        // Polls the latest dialog because it appears only after the failed sync; its title
        // identifies the sync-failure dialog.
        until { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.dialog_title)?.text == "同步失敗,請檢查當前網路。" }
        tap(dialog().findViewById(R.id.dialog_confirm))
        until { activity.isFinishing }
    }

    @Test
    fun aChapterTapInTheCatalogueOpensTheReaderAtIt() {
        val activity = open("n3")
        val list = (activity.supportFragmentManager.fragments.first { it is DetailFragment } as DetailFragment).binding.recyclerView

        // The row at adapter position 2 opens chapter n3c2 and passes chapterNumber 2.
        tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        val reader = started(activity, ReadActivity::class.java)
        assertEquals("n3c2", reader.getStringExtra("BUNDLE_NOVEL_CHAPTER_ID"))
        assertEquals(2, reader.getIntExtra("chapterNumber", 0))
    }

    @Test
    fun favouriteIsAddedOnTheServerAndInRoomThenOffersTheUpdateNotification() {
        logIn()
        val activity = open("n4")

        // leftView is the favourite toggle. Logged in, the tap reaches the server and Room before
        // the label changes to 已收藏.
        tap(activity.binding.contentBinding.leftView)
        until { ShadowToast.getTextOfLatestToast() == "收藏成功！" }
        assertTrue(requests().any { it.startsWith("user/favorite/set?novelId=n4") })
        assertTrue(runBlocking { dao.getCollect("n4") })
        until { activity.binding.contentBinding.leftView.text == "已收藏" }
        // The offer's texts are collected from the dialog's whole window, since its count line
        // varies.
        val offer = texts(dialog().window!!.decorView)
        // Only the count's form is pinned (digits over 100), not the number itself. On failure,
        // the message lists every text found.
        assertTrue(offer.toString(), "您要開啟此本小說更新通知嗎？" in offer && offer.any { Regex("目前更新通知數量\\(\\d+/100\\)").matches(it) })
        tap(dialog().findViewById(R.id.TvNovel_2cf))
        until { ShadowToast.getTextOfLatestToast() == "已新增更新通知,小說更新時會發送提醒。" }
    }

    @Test
    fun updateNotificationIsTurnedOnAndRefusedPastTheServersMaximum() {
        logIn()
        // rightView turns the update notification on for the open novel.
        val activity = open("n5")

        tap(activity.binding.contentBinding.rightView)
        until { ShadowToast.getTextOfLatestToast() == "已新增更新通知,小說更新時會發送提醒。" }
        assertTrue(requests().any { it.startsWith("user/notification/set?novelId=n5") })
        assertTrue(runBlocking { dao.getSubscribe("n5") })

        val other = open("n6")
        val sets = requests().count { it.startsWith("user/notification/set?novelId=n6") }
        val init = InitData.data
        // The limit is lowered to the number of subscriptions already stored, so the next one goes
        // past it. For example, with only n5 stored the limit becomes 1, and n6 would be the
        // second.
        InitData.data = init.copy(config = init.config.copy(maxNotificationCount = runBlocking { dao.getSubscribeData() }.size))
        // InitData.data is global, so the finally restores it even if the wait fails, and later
        // tests keep the real limit.
        try {
            tap(other.binding.contentBinding.rightView)
            until { ShadowToast.getTextOfLatestToast() == "訂閱已達上限" }
        } finally {
            InitData.data = init
        }
        // An unchanged count shows the refusal happened before any request for n6 was sent.
        assertEquals(sets, requests().count { it.startsWith("user/notification/set?novelId=n6") })
    }

    @Test
    fun theRatingDialogsStarsAreSentAndStored() {
        logIn()
        val activity = open("n7")

        tap(activity.binding.contentBinding.ratingTextView)
        // Confirming with no stars chosen is refused at once with a toast, so no wait is needed.
        tap(dialog().findViewById(R.id.dialog_right))
        assertEquals("請點擊星星在評分唷～", ShadowToast.getTextOfLatestToast())
        dialog().findViewById<ScaleRatingBar>(R.id.rating_star).rating = 4f
        tap(dialog().findViewById(R.id.dialog_right))
        until { ShadowToast.getTextOfLatestToast() == "評分成功！" }
        until { activity.binding.contentBinding.ratingTextView.text == "4.0分" }
        // The score reaches the server as 4.0, the float the bar held.
        assertTrue(requests().any { it.startsWith("novel/score/set?novelId=n7&score=4.0") })
    }

    @Test
    fun aReportGoesIntoTheMailAndAnEmptyOneIsRefused() {
        val activity = open("n8")

        // secondImage in the header opens the report dialog; submitting with no reason and no text
        // is refused.
        tap(activity.binding.headerBinding.secondImage)
        tap(dialog().findViewById(R.id.dialog_submit))
        until { ShadowToast.getTextOfLatestToast() == "請輸入說明或者選擇選項" }
        val reasons = dialog().findViewById<RecyclerView>(R.id.report_recycler)
        // The reason at position 1 is chosen; it appears in brackets after the typed text in the
        // mail.
        tap(reasons.findViewHolderForAdapterPosition(1)!!.itemView)
        dialog().findViewById<EditText>(R.id.dialog_text_input).setText("錯字很多")
        tap(dialog().findViewById(R.id.dialog_submit))

        // The mail is wrapped as EXTRA_INTENT of the started intent, so started is asked for a
        // plain Intent and checks no class.
        val mail = started(activity, Intent::class.java).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The body holds the title, the author, the typed text and the chosen reason, with spaces
        // and line breaks exactly as the screen builds them.
        assertEquals("書名:替嫁千金 \n作者:蘇小暖 \n回報問題:\n 錯字很多 \n [血腥暴力]", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theDescriptionOpensInADialog() {
        val activity = open("n9")

        tap(activity.binding.contentBinding.summaryView)
        assertEquals("畢業那年夏天，四個朋友許下十年之約。", dialog().findViewById<android.widget.TextView>(R.id.description).text.toString())
    }

    @Test
    fun theAuthorsNameOpensTheAuthorsNovels() {
        val activity = open("n1")

        tap(activity.binding.contentBinding.authorView)
        assertEquals("墨青衫", started(activity, AuthorActivity::class.java).getStringExtra("BUNDLE_FROM_AUTHOR"))
    }

    @Test
    fun backLeavesCollapseFoldsTheHeaderAndTheOrderButtonReversesTheCatalogue() {
        val activity = open("n10")

        // shareImage reverses the catalogue, so its first row becomes the last chapter, n10c3.
        tap(activity.binding.shareImage)
        until { catalog(activity).first().data?.chapterId == "n10c3" }
        until { activity.viewModel.expanded.get() }
        tap(activity.binding.titleText)
        // Folded means the flag is off and the app bar has moved partly off screen, its bottom
        // above its own height. firstImage then acts as back.
        until { !activity.viewModel.expanded.get() && activity.binding.appBar.bottom < activity.binding.appBar.height }
        tap(activity.binding.headerBinding.firstImage)
        until { activity.isFinishing }
    }

    @Test
    fun loggedOutFavouriteShowsTheLoginDialogWhichOpensTheSignInScreen() {
        val activity = open("n11")
        // Counted before the tap, so the final check shows the logged-out tap sent no favourite
        // request.
        val sets = requests().count { it.startsWith("user/favorite/set?novelId=n11") }

        tap(activity.binding.contentBinding.leftView)
        tap(dialog().findViewById(R.id.login))
        started(activity, LoginActivity::class.java)
        assertEquals(sets, requests().count { it.startsWith("user/favorite/set?novelId=n11") })
    }

    private fun open(novelId: String): DetailActivity {
        val activity = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(App.instance, DetailActivity::class.java).putExtra("BUNDLE_NOVEL_ID", novelId)).setup().get()
        // The && keeps catalog from being read before the requested novel has arrived. Tests that
        // read the header or catalogue rely on both conditions.
        until { activity.viewModel.novelData.value?.novelId == novelId && catalog(activity).isNotEmpty() }
        return activity
    }

    private fun catalog(activity: DetailActivity) =
        (activity.supportFragmentManager.fragments.first { it is DetailFragment } as DetailFragment).catalogAdapter.data

    /**
     * Always the most recently shown dialog, so after a tap that opens another dialog it refers to
     * the new one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun <T> started(activity: DetailActivity, cls: Class<T>): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so each call
        // consumes one start. The loop waits until one has been queued.
        until { intent = shadowOf(activity).nextStartedActivity; intent != null }
        // Passing Intent::class.java skips the class check, for starts whose component is not an
        // app screen, such as the report's mail.
        if (cls != Intent::class.java) assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }
}

/** Every request the stub server has had, as path?query. */
fun requests(): List<String> = StubBackend.server.received.let { synchronized(it) { it.toList() } }

/** Logs in as the seeded account the way the login screen does: the server session, then the stored user. */
fun logIn(nickname: String = "讀者") = runBlocking {
    // The account comes from the stub server's google login with a fixed token. A failed call
    // throws here, so the test stops at the login rather than at the cast below.
    val result = App.remoteApi.getLoginDataAsync(type = "google", accessToken = "local-test-token").loadAwait()
    if (result is HttpResult.onError) throw result.exception
    // data.data unwraps the success result and then the response body's user.
    val user = (result as HttpResult.onSuccess<LoginBean>).data.data
    // The nickname is stored with the user; DetailCommentTest passes an empty one to reach the
    // nickname prompt.
    DataStore.saveUserInfoData(UserInfoData(user.id, user.name, "", user.image, "google", nickname))
    DataStore.saveUserState(true)
}

/**
 * Ends the server session and clears the stored logged-in flag. The stored user info is left in
 * place, so the next logIn overwrites it.
 */
fun logOut() = runBlocking {
    App.remoteApi.getLogoutInfo().loadAwait()
    DataStore.saveUserState(false)
}

/** The texts of the TextViews under the view. */
fun texts(view: View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Runs the main looper (and animations on it) until the condition holds, waiting for the server meanwhile. */
fun until(condition: () -> Boolean) {
    // At most 300 rounds, each advancing the main looper's clock by 50 ms and running whatever
    // falls due. The condition thus gets 15 s of looper time and at least 3 s of real time before
    // the test fails.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        // The real sleep gives the stub server's thread time to answer, which advancing the looper
        // alone does not.
        Thread.sleep(10)
    }
    fail("condition not met")
}

/** A user's tap: the app takes one tap a second, so it waits that long first; the zoom then plays. */
fun tap(view: View) {
    Thread.sleep(1001)
    // performClick returns false when the view has no click listener, so tapping a view that
    // reacts to nothing fails here.
    assertTrue(view.performClick())
    // 400 ms of looper time lets the zoom and any handlers posted by the click run before the
    // caller checks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
}
