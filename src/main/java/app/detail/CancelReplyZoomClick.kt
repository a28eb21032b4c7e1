/*
 * Hands zoomAnimator on the view an action that cancels a pending reply. The action clears liked
 * if it is set, then empties the reply name and the fragment's pendingContent.
 */
package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailCommentFragment

class CancelReplyZoomClick(
    private val view: View,
    private val fragment: DetailCommentFragment
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator(CancelReplyAction(fragment))
    }

    private class CancelReplyAction(
        private val fragment: DetailCommentFragment
    ) : () -> Unit {
        override fun invoke() {
            if (fragment.viewModel.liked.get()) {
                fragment.viewModel.liked.set(false)
            }
            // Both values are reset to empty, so the next SendCommentTask receives an empty
            // pendingContent.
            fragment.viewModel.setReportName("")
            fragment.pendingContent = ""
        }
    }
}
