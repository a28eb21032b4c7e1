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
     * The reply panel is hidden first, then the block on curItem is cleared; curItem was set by
     * the item click.
     */
    override fun invoke() {
        view.zoomAnimator {
            if (activity.viewModel.replyVisible.get()) {
                activity.viewModel.replyVisible.set(false)
            }
            activity.viewModel.launch {
                activity.viewModel.unblockComment(
                    activity.curItem.id
                )
            }
        }
    }
}
