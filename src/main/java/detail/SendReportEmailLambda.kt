package detail

import androidx.appcompat.app.AlertDialog
import com.ixtetor.v1.ui.detail.DetailCommentFragment

/**
 * The comment report dialog's cancel: unticks every reason, so the next report starts blank, and
 * closes the dialog without sending.
 */
class SendReportEmailLambda(
    private val fragment: DetailCommentFragment,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        fragment.reportAdapter.data.forEach {
            it.isSelect = false
        }
        dialog.dismiss()
    }
}
