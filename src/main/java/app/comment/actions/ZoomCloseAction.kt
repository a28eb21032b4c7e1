/*
 * Finishes the comment activity once the zoom animation on the tapped view has played.
 */
package app.comment.actions

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.comment.CommentActivity

class ZoomCloseAction(
    private val view: View,
    private val activity: CommentActivity,
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator {
            activity.finish()
        }
    }
}
