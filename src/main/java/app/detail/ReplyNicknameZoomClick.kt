/*
 * Hands zoomAnimator on the view an action that starts a reply to the current comment. The action
 * clears liked if it is set and passes curItem's nickname to setReportName.
 */
package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailCommentFragment

class ReplyNicknameZoomClick(
    private val view: View,
    private val fragment: DetailCommentFragment
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator(ReplyNicknameAction(fragment))
    }

    private class ReplyNicknameAction(
        private val fragment: DetailCommentFragment
    ) : () -> Unit {
        override fun invoke() {
            if (fragment.viewModel.liked.get()) {
                fragment.viewModel.liked.set(false)
            }

            // The name stays set until the cancel, clear or submit action empties it.
            fragment.run {
                viewModel.setReportName(curItem.nickname)
            }
        }
    }
}
