package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailCommentFragment
import kotlinx.coroutines.launch

class LikeCommentZoomClick(
    private val view: View,
    private val fragment: DetailCommentFragment
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator(LikeCommentAction(fragment))
    }

    private class LikeCommentAction(
        private val fragment: DetailCommentFragment
    ) : () -> Unit {
        override fun invoke() {
            // The action panel (liked) is closed if it is open. The delete request then goes out
            // for curItem's id, the user's own comment.
            if (fragment.viewModel.liked.get()) {
                fragment.viewModel.liked.set(false)
            }

            val viewModel = fragment.viewModel
            viewModel.launch(block = CommentLikeTask(viewModel, fragment.curItem.id, null))
        }
    }
}
