/*
 * Sends a reply after the tapped view's zoom animation. It checks login, then a stored nickname,
 * then input length, and stops with a dialog or a toast at the first failure.
 */
package app.comment.actions

import android.view.View
import app.databinding.CommentBaseBinding
import toast.ToastUtils
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.comment.CommentActivity
import kotlinx.coroutines.launch

class ZoomSubmitReplyAction(
    private val view: View,
    private val activity: CommentActivity,
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator {
            if (!activity.loginFactory.isLogin()) {
                activity.showLoginDialog()
                return@zoomAnimator
            }
            val nick = DataStore.userNickname
            if (nick.isNullOrEmpty()) {
                activity.dialogNickName()
                return@zoomAnimator
            }
            val input = (activity.binding as CommentBaseBinding).footerLayout.settingLayout.EtInput.text.toString()
            if (input.isEmpty()) {
                activity.hideKeyboard(view)
                ToastUtils.showShort(activity, "請輸入回覆內容並超過四個字唷！")
                return@zoomAnimator
            } else if (input.length <= 4) {
                activity.hideKeyboard(view)
                ToastUtils.showShort(activity, "請輸入回覆內容並超過四個字唷！")
                return@zoomAnimator
            }
            activity.hideKeyboard(view)
            // The send runs in a coroutine and is not awaited. The input, the nickname and the
            // comment target are cleared right away.
            activity.viewModel.launch {
                // commentContent holds the id of the comment tapped in the list, or is empty after
                // a reset.
                activity.viewModel.sendComment(
                    activity.novelId,
                    input,
                    activity.commentContent,
                    activity.chapterId,
                    activity.chapterName,
                )
            }
            (activity.binding as CommentBaseBinding).footerLayout.settingLayout.EtInput.text?.clear()
            activity.viewModel.setNickName("")
            activity.commentContent = ""
        }
    }
}
