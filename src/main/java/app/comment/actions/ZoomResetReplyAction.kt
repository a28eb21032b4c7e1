/*
 * After the tapped view's zoom animation, hides the reply panel if it is shown and clears both the
 * nickname and the activity's comment target, cancelling a reply in progress.
 */
package app.comment.actions

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.comment.CommentActivity

class ZoomResetReplyAction(
    private val view: View,
    private val activity: CommentActivity,
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator {
            if (activity.viewModel.replyVisible.get()) {
                activity.viewModel.replyVisible.set(false)
            }
            activity.viewModel.setNickName("")
            activity.commentContent = ""
        }
    }
}
