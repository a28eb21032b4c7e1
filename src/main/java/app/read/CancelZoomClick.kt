/*
 * Opens the cancel-bookmark dialog from a click on a row's child view. The outer callable hands a
 * CancelDialogAction to the view's zoomAnimator extension, and that action builds the same
 * CancelBookmarkDialog as the long-press path.
 */
package app.read

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.bean.BookmarkData
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.read.CancelBookmarkDialog
import app.dialog.DialogBuilder

class CancelZoomClick(
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: ReadBookMarkFragment
) : (() -> Unit) {
    override fun invoke() {
        view.zoomAnimator(
            CancelDialogAction(adapter, position, fragment)
        )
    }

    class CancelDialogAction(
        private val adapter: BaseQuickAdapter<*, *>,
        private val position: Int,
        private val fragment: ReadBookMarkFragment
    ) : (() -> Unit) {
        override fun invoke() {
            // The item is read when the action runs, not when the click arrives, so it uses
            // whatever the adapter holds at that position at that moment.
            val data = adapter.getItem(position) as BookmarkData
            DialogBuilder.create(
                fragment.requireContext() as AppCompatActivity,
                CancelBookmarkDialog(fragment, data)
            ).u0()
        }
    }
}
