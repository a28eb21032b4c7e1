/*
 * Shows the comments for one chapter of a novel. It reads the novel and chapter from the intent,
 * starts the novel detail and first comment page requests in the view model, and binds a
 * RecyclerView, a reply panel and an input field. Clicks, paging and data updates go to a few
 * shared listener classes; each gets this activity and an integer that picks its role, and the
 * same classes also act as observers in loadData. The block, unblock, nickname and login dialogs
 * are opened from here, and the back key first closes an open reply panel.
 */
package com.ixtetor.v1.ui.comment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.comment.actions.CommentActionListener
import app.comment.actions.CommentChildClickListener
import app.comment.actions.CommentDoubleClickListener
import app.comment.actions.CommentPageDoubleClickListener
import app.comment.actions.fetchNovelDetail
import app.databinding.CommentBaseBinding
import app.dialog.ActionClickListener
import app.dialog.DialogZoomClickListener
import app.dialog.DialogBuilder.createDialog
import viewholder.ViewHolder
import logging.DebugLog
import toast.ToastUtils
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.adapter.decoration.ListItemDecoration
import com.ixtetor.v1.helper.adapter.recyclerview.CommentAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.ReportAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean
import com.ixtetor.v1.helper.bean.CommentItemBean
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.model.data.ConfigData
import kotlinx.coroutines.launch

class CommentActivity : BaseActivity<CommentBaseBinding>() {

    companion object {

        /**
         * Index used wherever a listener takes its default role; the other roles use 1 to 3.
         */
        private const val DEFAULT_INDEX = 0

    }

    /**
     * Set from the intent extras in setupViews and read right after; without extras the first read
     * throws, and a missing key throws at the !! instead.
     */
    lateinit var novelId: String
    lateinit var chapterId: String
    lateinit var chapterName: String
    lateinit var curItem: CommentItemBean

    /**
     * Page number sent with the first comment request; starts at 1.
     */
    var page = 1

    val loginFactory = LoginFactory.getInstance()

    val reportAdapter = ReportAdapter()

    /**
     * Built on first access, which is the setVariable call at the top of setupViews, so the layout
     * and every later caller share one instance.
     */
    val viewModel by lazy {
        createViewModel(CommentViewModel::class.java)
    }

    /**
     * Lazy because it needs viewModel.darkModeLive; registering the like icon as a child-click
     * view is what makes setOnItemChildClickListener fire for it.
     */
    val commentAdapter by lazy {
        CommentAdapter(viewModel.darkModeLive).apply {
            addChildClickViewIds(R.id.comment_like_icon)
        }
    }

    var commentContent = ""

    /**
     * Hides the soft keyboard through the token of the window holding view, so any attached view
     * of this screen will do.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_comment
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Bound first so layout expressions have the view model before any listener or request
        // touches it.
        binding.setVariable(BR.viewModel, viewModel)
        // Extras must be read before the two requests below, which both use novelId.
        intent?.extras?.let {
            this.novelId = it.getString("BUNDLE_NOVEL_ID")!!
            this.chapterId = it.getString("BUNDLE_NOVEL_CHAPTER_ID")!!
            this.chapterName = it.getString("BUNDLE_NOVEL_CHAPTER_NAME")!!
        }
        // Both requests run in the view model's coroutine scope, so its onCleared cancels them.
        viewModel.launch { viewModel.fetchNovelDetail(novelId) }
        viewModel.fetchCommentData(novelId, page)

        // Report reasons come from the loaded config, one ReportBean per entry; an empty config
        // list gives an empty report list.
        viewModel.commentRepository.reportsSource.setValue(ConfigData.data.comment_report.map {
            ReportBean(it)
        })
        // Buttons share a few listener classes. The integer is the only thing that tells two
        // listeners of the same class apart, so keep each button paired with its index.
        // Action panel: likeContainer unblocks, timeText cancels, authorText reports, dislikeContainer
        // blocks, replyContainer replies; input: IvSend drops the reply target, TvEmpty sends.
        binding.headerLayout.imageView.setOnClickListener(CommentDoubleClickListener(this, 1))
        binding.footerLayout.actionLayout.likeContainer.setOnClickListener(CommentPageDoubleClickListener(
            this,
            1
        ))
        binding.footerLayout.actionLayout.timeText.setOnClickListener(CommentDoubleClickListener(this, 2))
        binding.footerLayout.actionLayout.authorText.setOnClickListener(CommentPageDoubleClickListener(
            this,
            2
        ))
        binding.footerLayout.actionLayout.dislikeContainer.setOnClickListener(CommentDoubleClickListener(this, 3))
        binding.footerLayout.actionLayout.replyContainer.setOnClickListener(CommentPageDoubleClickListener(
            this,
            3
        ))
        // Each of the two click listener classes gets the indices 0 to 3 once across these
        // buttons, so a class and index pair names exactly one button.
        binding.footerLayout.settingLayout.IvSend.setOnClickListener(CommentPageDoubleClickListener(this, DEFAULT_INDEX))
        binding.footerLayout.settingLayout.TvEmpty.setOnClickListener(CommentDoubleClickListener(this, DEFAULT_INDEX))
        // A default LinearLayoutManager lays comments out vertically; assigning the adapter is
        // what creates commentAdapter.
        binding.footerLayout.commentList.run {
            layoutManager = LinearLayoutManager(this@CommentActivity)
            addItemDecoration(ListItemDecoration(this@CommentActivity))
            adapter = commentAdapter
        }
        // CommentActionListener covers three roles: 0 for loading more, 1 for item taps and 2 for
        // observing status in loadData.
        commentAdapter.loadMoreModule.setOnLoadMoreListener(
            CommentActionListener(
                this,
                DEFAULT_INDEX
            )
        )
        // CommentChildClickListener likewise takes 0 for child clicks such as the like icon, and 1
        // and 2 as observers of comments and reports.
        commentAdapter.setOnItemChildClickListener(
            CommentChildClickListener(
                this,
                DEFAULT_INDEX
            )
        )
        commentAdapter.setOnItemClickListener(
            CommentActionListener(
                this,
                1
            )
        )
        binding.footerLayout.settingLayout.EtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // Only this callback does work: it copies the text into commentText so the view model
            // follows the field on every edit.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // The toast appears only when the length is exactly 255, e.g. on typing the
                    // 255th character; 254 or 256 characters show nothing.
                    if (it.length == 255) {
                        ToastUtils.show(this@CommentActivity, "最多輸入255個字唷～");
                    }
                    DebugLog.log("afterTextChanged:$it", "sdfgadfgafdg")
                    viewModel.commentText.set(it.toString())
                } ?: run {
                    viewModel.commentText.set("")
                }
            }
        })
    }

    override fun loadData() {
        // Each observer is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.commentRepository.comments.observe(
            this,
            CommentChildClickListener(
                this,
                1
            )
        )
        viewModel.commentRepository.status.observe(
            this,
            CommentActionListener(
                this,
                2
            )
        )
        viewModel.commentRepository.reports.observe(
            this,
            CommentChildClickListener(
                this,
                2
            )
        )
    }

    /**
     * Builds the login prompt inline; the lambda configures the builder and must return it, the
     * same contract the builder classes in this package implement.
     */
    fun showLoginDialog() {
        createDialog(this) {
            dialogParams.layoutRes = R.layout.dialog_login
            dialogParams.isSelfControl = false
            withListener(object : ViewHandlerListener() {
                override fun handleView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    // Cancel uses DialogZoomClickListener with 3, while the nickname dialog uses
                    // the same class with 2.
                    holder.getView<AppCompatTextView>(R.id.btn_cancel).setOnClickListener(
                        DialogZoomClickListener(
                            dialog,
                            3
                        )
                    )
                    holder.getView<AppCompatTextView>(R.id.btn_login).setOnClickListener(ActionClickListener(this@CommentActivity, dialog))
                }
            })
            this
        }.show()
    }

    /**
     * Each call builds and shows a new dialog; the builder class sets its layout and buttons.
     */
    fun dialogBlock() {
        createDialog(this, BlockDialogBuilder(this)).show()
    }

    fun dialogUnBlock() {
        createDialog(this, UnblockDialogBuilder(this)).show()
    }

    fun dialogNickName() {
        createDialog(this, NickNameDialogBuilder(this)).show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the reply panel is visible, back closes it and returns true so the default
        // handling doesn't run; otherwise the key goes to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && viewModel.replyVisible.get()) {
            viewModel.replyVisible.set(false)
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

}
