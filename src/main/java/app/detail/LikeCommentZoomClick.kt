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
        zoomAnimator(view, LikeCommentAction(fragment))
    }

    private class LikeCommentAction(
        private val fragment: DetailCommentFragment
    ) : () -> Unit {
        override fun invoke() {
            // The liked flag is cleared if it is set, and it is never set true here. The like
            // request then goes out for curItem's id.
            if (fragment.viewModel.liked.get()) {
                fragment.viewModel.liked.set(false)
            }

            val viewModel = fragment.viewModel
            viewModel.launch(block = CommentLikeTask(viewModel, fragment.curItem.id, null))
        }
    }
}
