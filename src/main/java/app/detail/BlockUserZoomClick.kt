/*
 * Runs a zoom animation on a comment view and hands it an action that closes the liked state and
 * then shows a block dialog built by DialogBuilder.
 */
package app.detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogBuilder
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailCommentFragment

class BlockUserZoomClick(
    private val view: View,
    private val fragment: DetailCommentFragment
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator(BlockUserAction(fragment))
    }

    private class BlockUserAction(
        private val fragment: DetailCommentFragment
    ) : () -> Unit {
        override fun invoke() {
            if (fragment.viewModel.liked.get()) {
                fragment.viewModel.liked.set(false)
            }

            // requireContext throws if the fragment is detached, and the cast fails unless the
            // fragment's context is an AppCompatActivity.
            DialogBuilder.create(
                    fragment.requireContext() as AppCompatActivity,
                    { fragment.dialogBlock(this) }
            ).show()
        }
    }
}
