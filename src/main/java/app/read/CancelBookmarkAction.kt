/*
 * Handles a long press on a bookmark row by reading the BookmarkData at that adapter position and
 * passing it, with the fragment, into a CancelBookmarkDialog built through DialogBuilder for the
 * host activity.
 */
package app.read

import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.bean.BookmarkData
import com.ixtetor.v1.ui.read.CancelBookmarkDialog
import app.dialog.DialogBuilder

class CancelBookmarkAction(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: ReadBookMarkFragment
) : (() -> Unit) {
    override fun invoke() {
        val data = adapter.getItem(position) as BookmarkData
        DialogBuilder.create(
            fragment.requireContext() as AppCompatActivity,
            CancelBookmarkDialog(fragment, data)
        ).u0()
    }
}
