/*
 * Submits a new comment after a zoom animation on the send view. The checks run in order: login,
 * then a stored nickname, then input length. Each failing check shows a dialog or toast and
 * returns before anything is sent. On success the action hides the keyboard and launches
 * SendCommentTask with the novel id, the text and pendingContent. It then clears the input and the
 * reply state.
 */
package app.detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.DetailBaseBinding2
import app.dialog.DialogBuilder
import toast.toast
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailCommentFragment
import kotlinx.coroutines.launch

class SubmitCommentZoomClick(
    private val view: View,
    private val fragment: DetailCommentFragment
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator(SubmitCommentAction(fragment, view))
    }

    private class SubmitCommentAction(
        private val fragment: DetailCommentFragment,
        private val view: View
    ) : () -> Unit {
        override fun invoke() {
            // Login is checked first, so a logged-out user sees the login dialog and not the
            // nickname prompt.
            if (!fragment.loginFactory.isLogin()) {
                fragment.showLoginDialog()
                return
            }
            // Both null and empty nicknames open the nickname dialog. The cast requires the
            // fragment's context to be an AppCompatActivity.
            if (DataStore.userNickname.isNullOrEmpty()) {
                DialogBuilder.create(
                        fragment.requireContext() as AppCompatActivity,
                        { fragment.dialogNickName(this) }
                ).show()
                return
            }

            var commentInput =
                (fragment.binding as DetailBaseBinding2).includedLayout.headerBinding.commentInput.text.toString()
            // A reply needs more than four characters
            if (commentInput.isNullOrEmpty() || commentInput.length < 5) {
                // Length counts UTF-16 characters, so "abcd" (4) is refused and "abcde" (5)
                // passes. The keyboard is hidden before the toast appears.
                fragment.hideKeyboard(view)
                fragment.requireContext().toast("請輸入回覆內容並超過四個字啦！")
                return
            }

            fragment.hideKeyboard(view)
            val viewModel = fragment.viewModel
            // commentInput is read before launch as its own String, so clearing the field below
            // does not change the text that is sent.
            viewModel.launch(
                    block = SendCommentTask(
                            viewModel,
                            fragment.novelId,
                            commentInput,
                            fragment.pendingContent,
                            null
                    )
            )
            (fragment.binding as DetailBaseBinding2).includedLayout.headerBinding.commentInput.text?.clear()
            // pendingContent is passed to the task before it is reset here, so only this
            // submission carries it.
            fragment.viewModel.setReportName("")
            fragment.pendingContent = ""
        }
    }
}
