package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.ui.detail.DetailCommentFragment

/**
 * Buttons of the comment tab; index 0 sends the comment, 1 opens the report dialog, 2 the block
 * dialog and 3 closes the action panel. Each runs once per accepted tap, behind its zoom.
 */
class FragmentClickListener(
    private val fragment: DetailCommentFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> doubleClick(view, SubmitCommentZoomClick(view, fragment))
            1 -> doubleClick(view, ReportDialogZoomClick(view, fragment))
            2 -> doubleClick(view, BlockUserZoomClick(view, fragment))
            else -> doubleClick(view, CancelReplyZoomClick(view, fragment))
        }
    }
}
