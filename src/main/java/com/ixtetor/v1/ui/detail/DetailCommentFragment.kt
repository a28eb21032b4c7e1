/*
 * Shows a novel's comment list with a comment input, footer and header actions, and dialogs for
 * login, blocking, unblocking and nickname entry. The view model is scoped to the hosting
 * activity, so the comment data, messages, report reasons and the liked and comment fields live
 * there and are shared with that activity's other users of it. novelId must be set before
 * setupViews runs, because setupViews reads it for the first fetch. setupViews requests page one
 * and wires views and listeners, and loadData attaches observers to the repository's LiveData. The
 * dialog methods configure a passed-in dialog and return that same dialog.
 */
package com.ixtetor.v1.ui.detail

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingFragment
import app.comment.actions.DialogClickListener as BlockConfirmListener
import app.dialog.DialogBuilder
import app.databinding.DetailBaseBinding2
import app.detail.CommentClickListener
import app.detail.FragmentClickListener
import app.detail.FragmentClickListener2
import app.detail.FragmentListener
import app.dialog.ActionClickListener
import app.dialog.DialogClickListener
import app.dialog.DialogClickListener2
import app.dialog.DialogZoomClickListener
import app.dialog.MultiClickListener
import app.dialog2.ViewHandlerDialog
import viewholder.ViewHolder
import toast.ToastUtils
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.decoration.ListItemDecoration
import com.ixtetor.v1.helper.adapter.recyclerview.CommentAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.ReportAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean
import com.ixtetor.v1.helper.bean.CommentItemBean
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.model.data.ConfigData

class DetailCommentFragment : BindingFragment<DetailBaseBinding2>() {

    /**
     * Resolved against the activity, not the fragment, so it outlives this fragment's views. The
     * cast throws if the context is not an AppCompatActivity, and the lazy block must first run
     * after the fragment is attached.
     */
    val viewModel: DetailViewModel by lazy {
        ViewModelProvider(requireContext() as AppCompatActivity).get(
            DetailViewModel::class.java
        )
    }

    /**
     * Assigned in onViewBound from the arguments; if the arguments are null it stays unset, and
     * the read in setupViews throws UninitializedPropertyAccessException.
     */
    lateinit var novelId: String

    lateinit var curItem: CommentItemBean

    /**
     * Starts at 1 and is passed as is to the first fetch in setupViews.
     */
    var page = 1

    var pendingContent = ""

    /**
     * Built on first access with the view model's darkMode. Registering the like icon as a child
     * click view sends taps on it to the item child click listener set in setupViews, not to the
     * item click listener.
     */
    val commentAdapter: CommentAdapter by lazy {
        CommentAdapter(viewModel.darkMode).apply {
            addChildClickViewIds(R.id.comment_like_icon)
        }
    }

    val reportAdapter: ReportAdapter by lazy {
        ReportAdapter()
    }

    /**
     * Taken once, when the fragment is constructed.
     */
    val loginFactory: LoginFactory = LoginFactory.getInstance()

    override fun getLayoutId(): Int = R.layout.fragment_comment

    override fun setupViews(savedInstanceState: Bundle?) {
        // Makes the view model available to the layout's binding expressions before the listeners
        // below are attached.
        binding.setVariable(8, viewModel)

        // Reads novelId, so onViewBound must already have assigned it.
        viewModel.fetchCommentData(novelId, page)

        // Build the selectable report reasons from the remote config
        viewModel.repository.pendingReports.setValue(ConfigData.data.comment_report.map {
            ReportBean(it)
        })
        // Each footer view gets a listener built from this fragment and an integer code. The two
        // listener classes alternate across the views.
        binding.includedLayout.footerBinding.update
            .setOnClickListener(FragmentClickListener(this@DetailCommentFragment, 1))
        binding.includedLayout.footerBinding.title
            .setOnClickListener(FragmentClickListener2(this@DetailCommentFragment, 1))
        binding.includedLayout.footerBinding.status
            .setOnClickListener(FragmentClickListener(this@DetailCommentFragment, 2))
        binding.includedLayout.footerBinding.category
            .setOnClickListener(FragmentClickListener2(this@DetailCommentFragment, 2))
        binding.includedLayout.footerBinding.summary
            .setOnClickListener(FragmentClickListener(this@DetailCommentFragment, 3))

        binding.includedLayout.headerBinding.titleText.setOnClickListener(
            FragmentClickListener(
                this@DetailCommentFragment,
                0
            )
        )

        binding.includedLayout.headerBinding.sendIcon.setOnClickListener(
            FragmentClickListener2(
                this@DetailCommentFragment,
                0
            )
        )
        // The list is vertical and not reversed. It gets the decoration and then the adapter.
        binding.includedLayout.commentList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(ListItemDecoration(requireContext()))
            adapter = commentAdapter
        }

        // The load-more listener, the item child click listener and the item click listener are
        // each built from this fragment and a code, in the same way as the footer listeners.
        commentAdapter.loadMoreModule.setOnLoadMoreListener(
            FragmentListener(this@DetailCommentFragment, 1)
        )
        commentAdapter.setOnItemChildClickListener(
            CommentClickListener(this@DetailCommentFragment, 2)
        )
        commentAdapter.setOnItemClickListener(
            FragmentListener(this@DetailCommentFragment, 2)
        )

        // While this fragment is started, back first clears liked when it is set; otherwise the press
        // goes on to the screen. It is removed along with this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@DetailCommentFragment, object : OnBackPressedCallback(true) {
                // The callback is disabled before the press is forwarded, so the dispatcher skips
                // it instead of calling it again. It is enabled again afterwards, so the next
                // press reaches the first branch.
                override fun handleOnBackPressed() {
                    if (viewModel.liked.get()) {
                        viewModel.liked.set(false)
                    } else {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        )

        binding.includedLayout.headerBinding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The check is for equality, not for at least 255. Typing the 255th character
                    // shows the toast, but a paste that jumps from 250 to 260 characters does not.
                    if (it.length == 255) {
                        ToastUtils.show(requireContext(), "\u6700\u591a\u8f38\u5165255\u500b\u5b57\u5537\uff5e")
                    }
                    // Every change is copied into viewModel.comment. A null Editable stores an
                    // empty string, so the field never keeps stale text.
                    viewModel.comment.set(it.toString())
                } ?: kotlin.run {
                    viewModel.comment.set("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * All three observers are bound to this fragment's lifecycle, so they stop receiving updates
     * when it is destroyed.
     */
    override fun loadData() {
        viewModel.repository.comments.observe(
            this@DetailCommentFragment,
            CommentClickListener(this@DetailCommentFragment, 0)
        )

        viewModel.repository.message.observe(
            this@DetailCommentFragment,
            FragmentListener(this@DetailCommentFragment, 0)
        )

        // Observes the list that setupViews fills from ConfigData.data.comment_report.
        viewModel.repository.pendingReports.observe(
            this@DetailCommentFragment,
            CommentClickListener(this@DetailCommentFragment, 1)
        )
    }

    /**
     * A missing BUNDLE_NOVEL_ID key makes the !! throw NullPointerException. A null arguments
     * bundle skips the assignment entirely.
     */
    override fun onViewBound() {
        this@DetailCommentFragment.run {
            arguments?.let {
                novelId = it.getString("BUNDLE_NOVEL_ID")!!
            }
        }
    }

    /**
     * Uses the given view's own context and window token, so the view must be attached to a
     * window.
     */
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view.windowToken,
            DEFAULT_FLAG
        )
    }

    /**
     * The builder lambda ends with this, which makes the configured dialog its result. The cast to
     * AppCompatActivity throws for any other host.
     */
    fun showLoginDialog() {
        DialogBuilder.createDialog(requireContext() as AppCompatActivity) {
            J0.apply {
                w = R.layout.common_dialog3
                H = false
            }
            w0(object : ViewHandlerListener() {

                override fun a(holder: ViewHolder, loadingDialog: BaseLDialog<*>) {
                    // The left text gets a DialogZoomClickListener with code 7, and the login text
                    // gets an ActionClickListener that holds this fragment and the dialog.
                    holder.getView<AppCompatTextView>(R.id.common_content_left_text)
                        .setOnClickListener(DialogZoomClickListener(loadingDialog, 7))

                    holder.getView<AppCompatTextView>(R.id.go_login_text)
                        .setOnClickListener(
                            ActionClickListener(this@DetailCommentFragment, loadingDialog)
                        )
                }
            })
            this
        }.u0()
    }

    /**
     * Sets the common_dialog layout id and a handler on ld, then returns ld itself, so callers can
     * chain on it.
     */
    fun dialogBlock(ld: ViewHandlerDialog): ViewHandlerDialog {
        ld.J0.apply {
            w = R.layout.common_dialog
            H = false
        }
        ld.w0(object : ViewHandlerListener() {
            override fun a(holder: ViewHolder, loadingDialog: BaseLDialog<*>) {
                // The confirm button on the right gets BlockConfirmListener, and the left button
                // gets DialogClickListener with code 5.
                holder.getView<AppCompatTextView>(R.id.common_content_text)
                    .setText(ld.getString(R.string.setting_comment_block))
                holder.getView<AppCompatTextView>(R.id.common_content_right_text)
                    .setOnClickListener(
                        BlockConfirmListener(this@DetailCommentFragment, loadingDialog)
                    )
                holder.getView<AppCompatTextView>(R.id.common_content_left_text)
                    .setOnClickListener(DialogClickListener(loadingDialog, 5))
            }
        })
        return ld
    }

    /**
     * Same layout and flow as dialogBlock, but with the unblocked text. The right button gets
     * MultiClickListener and the left gets DialogClickListener with code 6.
     */
    fun dialogUnBlock(ld: ViewHandlerDialog): ViewHandlerDialog {
        ld.J0.apply {
            w = R.layout.common_dialog
            H = false
        }
        ld.w0(object : ViewHandlerListener() {
            override fun a(holder: ViewHolder, loadingDialog: BaseLDialog<*>) {
                holder.getView<AppCompatTextView>(R.id.common_content_text)
                    .setText(ld.getString(R.string.hide_unblocked_success))
                holder.getView<AppCompatTextView>(R.id.common_content_right_text)
                    .setOnClickListener(
                        MultiClickListener(this@DetailCommentFragment, loadingDialog)
                    )
                holder.getView<AppCompatTextView>(R.id.common_content_left_text)
                    .setOnClickListener(
                        DialogClickListener(loadingDialog, 6)
                    )
            }
        })
        return ld
    }

    /**
     * Uses the common_dialog2 layout, which has an input field, a title and an update button.
     */
    fun dialogNickName(ld: ViewHandlerDialog): ViewHandlerDialog {
        ld.J0.apply {
            w = R.layout.common_dialog2
            H = false
        }
        ld.w0(object : ViewHandlerListener() {
            override fun a(holder: ViewHolder, loadingDialog: BaseLDialog<*>) {
                val inputName =
                    holder.getView<AppCompatEditText>(R.id.input_etv)
                inputName.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            // This check is at least 10, unlike the comment input's exact 255, so
                            // every change at or past ten characters shows the toast again.
                            if (it.length >= 10)
                                ToastUtils.show(requireContext(), "\u6700\u591a\u8f38\u516510\u500b\u5b57\u5537\uff5e")
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })
                holder.getView<TextView>(R.id.top_title).text = "\u8acb\u5148\u8f38\u5165\u66b1\u7a31"
                // This listener also receives the holder, so it has access to the dialog's views,
                // the input field included.
                holder.getView<TextView>(R.id.update_user_name).setOnClickListener(
                    DialogClickListener2(holder, this@DetailCommentFragment, loadingDialog)
                )

                holder.getView<TextView>(R.id.common_content_left_text)
                    .setOnClickListener(
                        DialogZoomClickListener(loadingDialog, 6)
                    )
            }
        })
        return ld
    }

    companion object {

        /**
         * Passed to hideSoftInputFromWindow as its flags, where 0 means no flags.
         */
        private const val DEFAULT_FLAG = 0
    }
}
