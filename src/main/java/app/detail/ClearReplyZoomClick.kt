/*
 * Hands zoomAnimator on the view an action that empties the name set through setReportName and the
 * fragment's pendingContent. Unlike the cancel path, it leaves liked untouched.
 */
package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailCommentFragment

class ClearReplyZoomClick(
    private val view: View,
    private val fragment: DetailCommentFragment
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator(ClearReplyAction(fragment))
    }

    private class ClearReplyAction(
        private val fragment: DetailCommentFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.viewModel.setReportName("")
            fragment.pendingContent = ""
        }
    }
}
