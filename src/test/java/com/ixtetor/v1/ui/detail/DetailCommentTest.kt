/*
 * Exercises the detail screen's comment tab against the stub server. openComments builds the
 * screen for a novel, turns the pager to the comment page and waits until the comment fragment is
 * resumed and its first comments have loaded; fragment and views are usable only after it. row
 * scrolls a comment into view before its holder is read. Actions go through the shared tap and
 * until helpers, and the server's recorded requests confirm what reached it.
 */
package com.ixtetor.v1.ui.detail

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailBindingBase
import com.ixtetor.v1.App
import com.ixtetor.v1.R
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.model.local.DataStore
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The detail screen's comment tab against the stub server. */
@RunWith(RobolectricTestRunner::class)
class DetailCommentTest {
    private val server = StubBackend.server
    private lateinit var activity: DetailActivity
    private lateinit var fragment: DetailCommentFragment
    /**
     * Read through the getter each time, so it follows the fragment set by the latest
     * openComments.
     */
    private val views: DetailBindingBase get() = fragment.binding.includedLayout

    /** The stored login outlives the test's app (DataStore keeps the first one's preferences): leave it logged out. */
    @After
    fun logOutAfter() = logOut()

    @Test
    fun theCommentsAreListedPageByPage() {
        logIn()
        // Eleven comments against a page size of ten: the first page holds ten, and the eleventh
        // needs page 2.
        runBlocking { repeat(11) { App.remoteApi.sendComment("n5", "第${it + 1}則留言", "", "", "").loadAwait() } }
        openComments("n5")

        assertEquals(10, fragment.commentAdapter.data.size)
        // The badge shows the total, 11, not just the rows loaded.
        assertEquals("11", activity.reportBadge!!.number.toString())
        // Scrolling to position 10, past the ten loaded rows, makes the list ask for the next
        // page.
        views.commentList.scrollToPosition(10)
        until { fragment.commentAdapter.data.size == 11 }
        // Newest comments come first, so the first one sent ends up last.
        assertEquals("第1則留言", fragment.commentAdapter.data.last().message)
        assertTrue(requests().any { it.startsWith("novel/comment/list?novelId=n5&page=2") })
    }

    @Test
    fun loggedOutALikeAsksToLogInAndOpensTheSignInScreen() {
        openComments("n1")
        // Counted before the tap, so the last check shows the logged-out like sent nothing.
        val likes = requests().count { it.startsWith("novel/comment/like") }

        tap(row(0).findViewById(R.id.comment_like_icon))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.go_login_text))
        var login: Intent? = null
        until { login = shadowOf(activity).nextStartedActivity; login != null }
        assertEquals(LoginActivity::class.java.name, login!!.component!!.className)
        assertEquals(likes, requests().count { it.startsWith("novel/comment/like") })
    }

    @Test
    fun aCommentNeedsANicknameAndMoreThanFourCharactersThenIsSentAndListed() {
        // With an empty nickname, the first valid send asks for one before anything is sent.
        logIn(nickname = "")
        openComments("n2")

        views.headerBinding.commentInput.setText("這本書很好看！")
        // titleText is the send button here; with no nickname stored, it opens the nickname dialog
        // instead of sending.
        tap(views.headerBinding.titleText)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.input_etv).setText("小明")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.update_user_name))
        until { ShadowToast.getTextOfLatestToast() == "暱稱修改完成！" }
        assertEquals("小明", DataStore.userNickname)
        views.headerBinding.commentInput.setText("好看")
        // 好看 has two characters, at most four, so it is refused locally at once.
        tap(views.headerBinding.titleText)
        assertEquals("請輸入回覆內容並超過四個字啦！", ShadowToast.getTextOfLatestToast())
        views.headerBinding.commentInput.setText("這本書很好看！")
        // Seven characters with punctuation, so this send goes through.
        tap(views.headerBinding.titleText)

        until { ShadowToast.getTextOfLatestToast() == "送出成功" }
        until { fragment.commentAdapter.data.map { it.message } == listOf("這本書很好看！") }
        // The nickname is matched percent-encoded, as the server recorded the query.
        assertTrue(requests().any { it.startsWith("user/nickname/update?nickname=%E5%B0%8F%E6%98%8E") })
    }

    @Test
    fun aReplyGoesToTheChosenCommentAndALikeIsGivenAndTakenBack() {
        logIn()
        openComments("n1")
        // Rows are found by message because their order comes from the server's data.
        val target = fragment.commentAdapter.data.indexOfFirst { it.message == "第二卷開始節奏變快了。" }
        val id = fragment.commentAdapter.data[target].id

        // The first tap likes and the second takes the like back, each confirmed by its own toast.
        tap(row(target).findViewById(R.id.comment_like_icon))
        until { ShadowToast.getTextOfLatestToast() == "大拇指的啦！" }
        tap(row(target).findViewById(R.id.comment_like_icon))
        until { ShadowToast.getTextOfLatestToast() == "收回按讚！" }
        // Tapping a row opens the action panel in the footer, addressed to the comment's author.
        tap(row(target))
        assertEquals("請選擇要對 書友小明 做的動作", views.footerBinding.author.text.toString())
        // footerBinding.title turns the input into a reply to that comment; the send then carries
        // its id as replyId.
        tap(views.footerBinding.title)
        assertEquals("回覆 : 書友小明...", views.headerBinding.replyText.text.toString())
        views.headerBinding.commentInput.setText("我也這麼覺得！")
        tap(views.headerBinding.titleText)

        until { ShadowToast.getTextOfLatestToast() == "送出成功" }
        assertTrue(requests().any { it.startsWith("novel/comment/like?id=$id") })
        assertTrue(requests().any { it.startsWith("novel/comment/dislike?id=$id") })
        assertTrue(requests().any { it.startsWith("novel/comment/send?novelId=n1") && "replyId=$id" in it })
    }

    @Test
    fun aCommentIsReportedByMail() {
        logIn()
        openComments("n1")
        val target = fragment.commentAdapter.data.indexOfFirst { it.message == "寫得太好了，期待更新！" }

        tap(row(target))
        // footerBinding.update opens the report dialog for the tapped comment.
        tap(views.footerBinding.update)
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView_21b)
        tap(reasons.findViewHolderForAdapterPosition(2)!!.itemView)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.countText_318))

        // The mail sits in EXTRA_INTENT of the started intent. Its body names the novel, the
        // comment's author and text, and the reason at position 2 in brackets.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("書名：星海劍尊 \n 評論標題：書友小明 \n 評論內容：寫得太好了，期待更新！ \n\n 回報內容：\n [人身攻擊] ",
            mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aUserIsBlockedAndUnblocked() {
        logIn()
        openComments("n1")
        val target = fragment.commentAdapter.data.indexOfFirst { it.message == "第二卷開始節奏變快了。" }

        tap(row(target))
        // footerBinding.status asks to block the comment's author; the right-hand text confirms.
        tap(views.footerBinding.status)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_content_right_text))
        until { ShadowToast.getTextOfLatestToast() == "封鎖成功" }
        // The blocked author's comment stays listed, with state "delete".
        until { fragment.commentAdapter.data.first { it.message == "第二卷開始節奏變快了。" }.state == "delete" }
        // With the author blocked, a tap on the row goes straight to the unblock confirmation.
        tap(row(target))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_content_right_text))

        until { ShadowToast.getTextOfLatestToast() == "解除成功" }
        until { fragment.commentAdapter.data.none { it.state == "delete" } }
    }

    @Test
    fun theUsersOwnCommentIsDeleted() {
        logIn()
        openComments("n3")
        views.headerBinding.commentInput.setText("寫完就刪的留言")
        tap(views.headerBinding.titleText)
        until { fragment.commentAdapter.data.any { it.message == "寫完就刪的留言" } }

        // Row 0 is the comment just sent, and for it the delete action (category) is visible.
        tap(row(0))
        assertEquals(View.VISIBLE, views.footerBinding.category.visibility)
        tap(views.footerBinding.category)
        until { requests().any { it.startsWith("novel/comment/delete?id=") } }
        until { fragment.commentAdapter.data.none { it.message == "寫完就刪的留言" } }
        // liked is off again after the delete; the back test shows a row tap turns it on along
        // with the action panel.
        assertFalse(fragment.viewModel.liked.get())
    }

    @Test
    fun backClosesTheActionPanelFirstAndThenLeavesTheScreen() {
        logIn()
        openComments("n1")

        tap(row(0))
        assertTrue(fragment.viewModel.liked.get())
        // The first back press closes the action panel and keeps the screen open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(fragment.viewModel.liked.get())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun openComments(novelId: String) {
        activity = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(App.instance, DetailActivity::class.java).putExtra("BUNDLE_NOVEL_ID", novelId)).setup().get()
        // Page 1 of the pager is the comment tab.
        activity.binding.pager.currentItem = 1
        until { activity.supportFragmentManager.fragments.any { it is DetailCommentFragment && it.isResumed } }
        fragment = activity.supportFragmentManager.fragments.first { it is DetailCommentFragment } as DetailCommentFragment
        // Waits for the comments LiveData to hold a value and the activity's loading to end, so
        // counts and rows are read only after the first load.
        until { fragment.viewModel.repository.comments.value != null && activity.viewModel.loadingVisible.get() == false }
    }

    private fun row(position: Int): View {
        views.commentList.scrollToPosition(position)
        // scrollToPosition only requests a layout. The holder exists once the looper has run that
        // layout, which until drives.
        until { views.commentList.findViewHolderForAdapterPosition(position) != null }
        return views.commentList.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
