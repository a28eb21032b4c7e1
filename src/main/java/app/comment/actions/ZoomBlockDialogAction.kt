/*
 * After the zoom animation on the tapped view, hides the reply panel if it is visible and opens
 * the activity's block dialog.
 */
package app.comment.actions

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.comment.CommentActivity

class ZoomBlockDialogAction(
    private val view: View,
    private val activity: CommentActivity,
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator {
            if (activity.viewModel.replyVisible.get()) {
                activity.viewModel.replyVisible.set(false)
            }
            activity.dialogBlock()
        }
    }
}
