/*
 * Dialog action that asks the view model to change the novel's subscription, then dismisses the
 * dialog.
 */
package app.detail

import androidx.appcompat.app.AlertDialog
import com.ixtetor.v1.ui.detail.DetailActivity

class DetailDialogAction(
    val activity: DetailActivity,
    val dialog: AlertDialog,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.changedSubscribe(activity.novelId)
        dialog.dismiss()
    }

}
