/*
 * A no-argument callable that calls zoomAnimator on a view, passing a block that hides the reply
 * area and sets the view model's nickname.
 */
package app.comment.actions

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.comment.CommentActivity

class ZoomAnimationAction(private val view: View, private val activity: CommentActivity) :
    () -> Unit {
    override fun invoke() {
        view.zoomAnimator {
            activity.viewModel.apply {
                if (replyVisible.get()) {
                    replyVisible.set(false)
                }
                // activity.curItem is read when the zoomAnimator block runs, not when this action
                // is built.
                setNickName(activity.curItem.nickname)
            }

        }
    }

}
