package app.comment.actions

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.comment.CommentActivity
import kotlinx.coroutines.launch

class ZoomUnblockAction(
    private val view: View,
    private val activity: CommentActivity,
) : () -> Unit {
    /**
     * The button shows only on the user's own comment: the reply panel is hidden first, then
     * curItem, set by the item click, is deleted.
     */
    override fun invoke() {
        view.zoomAnimator {
            if (activity.viewModel.replyVisible.get()) {
                activity.viewModel.replyVisible.set(false)
            }
            activity.viewModel.launch {
                activity.viewModel.deleteComment(
                    activity.curItem.id
                )
            }
        }
    }
}
