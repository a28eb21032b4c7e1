/*
 * Unselects every report option in the activity's report adapter, then dismisses the dialog it was
 * given.
 */
package app.comment.actions

import androidx.appcompat.app.AlertDialog
import com.ixtetor.v1.ui.comment.CommentActivity

class ClearSelectionAction(
    private val activity: CommentActivity,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        activity.reportAdapter.data.forEach { data ->
            data.isSelect = false
        }
        dialog.dismiss()
    }
}
