/*
 * After the tapped view's zoom animation, clears the view model's nickname and the activity's
 * comment target.
 */
package app.comment.actions

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.comment.CommentActivity

class ZoomClearReplyAction(
    private val view: View,
    private val activity: CommentActivity,
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator {
            activity.viewModel.setNickName("")
            activity.commentContent = ""
        }
    }
}
