/*
 * Drives CommentActivity against the stub server. Each test stores a login state through
 * DataStore, then opens the screen on chapter c1 of n1 after inserting that novel into the local
 * database. It then taps rows, panels and dialogs and checks either the list or the requests the
 * server received after the screen opened. seen marks the server's request count at that moment,
 * so sent only sees requests made by this test. tap clears the app-wide touchTime by reflection
 * and runs the looper through the zoom animation. logOut resets the stored login after each test,
 * because the stored login outlives the test's app.
 */
package com.ixtetor.v1.ui.comment

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.App
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.CommentItemBean
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.model.data.NovelData
import com.ixtetor.v1.helper.model.data.UserInfoData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import com.ixtetor.v1.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The chapter comments screen against the stub server: seed comments on n1 by "書友小明", one reply by the test reader. */
@RunWith(RobolectricTestRunner::class)
class CommentActivityTest {
    private val server = StubBackend.server
    /**
     * A getter, so each use fetches the main looper's shadow.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Polls at most 500 times, turning the looper and then sleeping 10 ms, because answers arrive
     * on network threads. A condition that never holds fails with "timed out".
     */
    private fun until(done: () -> Boolean) {
        repeat(500) { looper.idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /**
     * Request count at the last open; set in open before the screen's first request.
     */
    private var seen = 0

    /** The stored login outlives the test's app: leave it logged out. */
    @After
    fun logOut() = DataStore.saveUserState(false)

    /**
     * Requests made before the screen opened, including the login, are skipped.
     */
    private fun sent(path: String) = server.received.drop(seen).any { it.startsWith(path) }

    /**
     * EditTexts are TextViews too, so typed input counts among the texts.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * The real login call fetches the stub user. The nickname is then stored separately, which
     * lets a test choose an empty one.
     */
    private fun logIn(nickname: String) = runBlocking {
        // A failed login makes this cast throw, so the test stops here.
        val user = (App.remoteApi.getLoginDataAsync(type = "google", accessToken = "local-test-token").loadAwait() as HttpResult.onSuccess).data.data
        DataStore.saveUserInfoData(UserInfoData(user.id, user.name, "", user.image, "google", nickname))
        DataStore.saveUserState(true)
    }

    private fun open(): CommentActivity {
        seen = server.received.size
        runBlocking {
            // The stored row supplies the title shown in the header, 星海劍尊.
            NovelDataBase.getInstance(App.instance).novelDao().insertNovel(NovelData(0, "n1", "墨青衫", "星海劍尊", 4.5f, null, false,
                false, false, false, false, false, "", "", "", 0f, "", 3, null, 1700000000, 2, 10, 1700000000))
        }
        val intent = Intent(App.instance, CommentActivity::class.java).putExtra("BUNDLE_NOVEL_ID", "n1")
            .putExtra("BUNDLE_NOVEL_CHAPTER_ID", "c1").putExtra("BUNDLE_NOVEL_CHAPTER_NAME", "第一章")
        // The screen counts as open only once its list has laid out at least one comment.
        return Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get().also { a -> until { list(a).childCount > 0 } }
    }

    private fun list(a: CommentActivity): RecyclerView = a.binding.footerLayout.commentList

    /**
     * If no comment has this message, indexOfFirst gives -1 and the wait below times out.
     */
    private fun row(a: CommentActivity, message: String): View = list(a).let { l ->
        val position = (l.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as CommentItemBean).message == message }
        l.scrollToPosition(position)
        // RecyclerView makes holders only for rows it has laid out, so the scroll must settle
        // first.
        until { l.findViewHolderForAdapterPosition(position) != null }
        l.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A tap as the user makes it: past the one-second guard (on the wall clock: reset), then through the zoom animation. */
    private fun tap(v: View) {
        // Settles pending work so the click meets a stable screen.
        looper.idle()
        Class.forName("com.ixtetor.v1.helper.ext.AnimatorExtKt").getDeclaredField("touchTime").apply { isAccessible = true }.setLong(null, 0L)
        v.performClick()
        looper.idleFor(Duration.ofMillis(400))
    }

    @Test
    @Config(qualifiers = "h1500dp")
    fun theChapterCommentsListUnderTheNovelTitle() {
        val a = open()
        assertTrue(sent("novel/comment/list?novelId=n1&page=1"))
        assertEquals("星海劍尊", a.binding.headerLayout.textView.text.toString())
        assertTrue(texts(list(a)).containsAll(listOf("寫得太好了，期待更新！", "同感，主角太帥了。", "第二卷開始節奏變快了。")))
    }

    @Test
    fun aCommentTappedWhileLoggedOutAsksForTheLogin() {
        DataStore.saveUserState(false)
        val a = open()
        row(a, "寫得太好了，期待更新！").performClick()
        looper.idle()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_login))
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun aReplyGoesToTheChosenCommentAndTheListReloads() {
        logIn("讀者")
        val a = open()
        row(a, "第二卷開始節奏變快了。").performClick()
        tap(a.binding.footerLayout.actionLayout.replyContainer)
        a.binding.footerLayout.settingLayout.EtInput.setText("我也這麼覺得！")
        // findViewsWithText can also match hidden views, so the single visible "送出" is the one
        // tapped.
        val send = ArrayList<View>().also { a.binding.footerLayout.settingLayout.root.findViewsWithText(it, "送出", View.FIND_VIEWS_WITH_TEXT) }
        tap(send.single { it.isShown })
        until { "我也這麼覺得！" in texts(list(a)) }
        // The reply request names the chosen comment through replyId; the seed comments' ids start
        // with m.
        assertTrue(server.received.drop(seen).any { it.startsWith("novel/comment/send?novelId=n1&") && "&replyId=m" in it })
    }

    @Test
    fun aReplyOfFourCharactersOrLessIsNotSent() {
        logIn("讀者")
        val a = open()
        // Two characters, so the length check refuses the reply before any request.
        a.binding.footerLayout.settingLayout.EtInput.setText("好看")
        tap(a.binding.footerLayout.settingLayout.TvEmpty)
        looper.idle()
        assertFalse(sent("novel/comment/send"))
    }

    @Test
    fun theThumbLikesACommentAndTakesTheLikeBack() {
        logIn("讀者")
        val a = open()
        // The same icon toggles: its first tap sends like, and the second tap below sends dislike.
        row(a, "第二卷開始節奏變快了。").findViewById<View>(R.id.comment_like_icon).performClick()
        until { sent("novel/comment/like?id=m") }
        row(a, "第二卷開始節奏變快了。").findViewById<View>(R.id.comment_like_icon).performClick()
        until { sent("novel/comment/dislike?id=m") }
    }

    @Test
    fun aReportIsMailedWithTheTickedReasons() {
        logIn("讀者")
        val a = open()
        row(a, "第二卷開始節奏變快了。").performClick()
        tap(a.binding.footerLayout.actionLayout.authorText)
        val dialog = ShadowDialog.getLatestDialog()
        until { dialog.findViewById<RecyclerView>(R.id.recyclerView_21b).childCount > 0 }
        // The third reason row is ticked; the mail below is expected to carry it as [人身攻擊].
        dialog.findViewById<RecyclerView>(R.id.recyclerView_21b).getChildAt(2).performClick()
        tap(dialog.findViewById(R.id.countText_318))
        val mail = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(mail, "星海劍尊" in mail && "第二卷開始節奏變快了。" in mail && "[人身攻擊]" in mail)
    }

    @Test
    fun theReaderDeletesTheirOwnComment() {
        logIn("讀者")
        // The reader's own comment is created through the API before the screen opens, so it is
        // already in the first page.
        runBlocking { App.remoteApi.sendComment("n1", "這是我自己的留言", "", "", "").loadAwait() }
        val a = open()
        row(a, "這是我自己的留言").performClick()
        looper.idle()
        // On one's own comment the dislike action is hidden, and the like container deletes
        // instead.
        assertEquals(View.GONE, a.binding.footerLayout.actionLayout.dislikeContainer.visibility)
        tap(a.binding.footerLayout.actionLayout.likeContainer)
        until { "這是我自己的留言" !in texts(list(a)) }
        assertTrue(sent("novel/comment/delete?id=m"))
    }

    @Test
    fun aBlockedCommentIsOfferedOnlyForUnblocking() {
        logIn("讀者")
        val a = open()
        row(a, "第二卷開始節奏變快了。").performClick()
        tap(a.binding.footerLayout.actionLayout.dislikeContainer)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // A banned comment stays in the list with state "delete" rather than being removed.
        until { a.commentAdapter.data.first { it.message == "第二卷開始節奏變快了。" }.state == "delete" }
        assertTrue(sent("novel/comment/ban?id=m"))
        // Tapping the banned comment again brings up a dialog whose confirm sends unban.
        row(a, "第二卷開始節奏變快了。").performClick()
        looper.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        until { sent("novel/comment/unban?id=m") }
    }

    @Test
    fun aReplyWithoutANicknameAsksForOneFirst() {
        // An empty nickname makes sending ask for one first.
        logIn("")
        val a = open()
        a.binding.footerLayout.settingLayout.EtInput.setText("第一次留言喔")
        tap(a.binding.footerLayout.settingLayout.TvEmpty)
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_account).setText("小讀者")
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        // The new nickname is saved only after the server has answered.
        until { DataStore.userNickname == "小讀者" }
        assertTrue(sent("user/nickname/update?nickname="))
    }

    @Test
    fun backClosesTheActionPanelBeforeTheScreen() {
        logIn("讀者")
        val a = open()
        row(a, "第二卷開始節奏變快了。").performClick()
        looper.idle()
        assertEquals(View.VISIBLE, a.binding.footerLayout.actionLayout.root.visibility)
        // The first back press only closes the open action panel; the header's back image then
        // finishes the screen.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        looper.idle()
        assertEquals(View.GONE, a.binding.footerLayout.actionLayout.root.visibility)
        assertFalse(a.isFinishing)
        tap(a.binding.headerLayout.imageView)
        assertTrue(a.isFinishing)
    }
}
