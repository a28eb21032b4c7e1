/*
 * Builds and shows the report dialog after the tapped view's zoom animation, hiding the reply
 * panel first. The dialog lists the activity's shared report adapter, whose isSelect flags
 * ReportEmailAction and ClearSelectionAction read and reset.
 */
package app.comment.actions

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBindingBase
import app.dialog.ActionClickListener
import app.dialog.MultiClickListener
import app.core.CommentRecordFunction.Companion.ONE as ReportItemClickListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.comment.CommentActivity

class ZoomReportDialogAction(
    private val view: View,
    private val activity: CommentActivity,
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator {
            if (activity.viewModel.replyVisible.get()) {
                activity.viewModel.replyVisible.set(false)
            }
            val dialog =
                AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                    .create()
            // The dialog cannot be cancelled, so it closes only when code calls dismiss on it.
            dialog.setCancelable(false)
            // This local view is the dialog binding, and it shadows the tapped view for the rest
            // of the block.
            val view: ListBindingBase = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_comment_report,
                null,
                false
            )
            dialog.setView(view.root)
            view.recyclerView.apply {
                layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = activity.reportAdapter
            }
            // The item click listener is set on each opening, replacing any earlier one on the
            // shared adapter.
            activity.reportAdapter.setOnItemClickListener(ReportItemClickListener)
            view.emptyText.setOnClickListener(MultiClickListener(activity, dialog))
            view.countText.setOnClickListener(ActionClickListener(activity, dialog))
            dialog.show()
        }
    }
}
