package app.detail

import androidx.appcompat.app.AlertDialog as g_2
import com.ixtetor.v1.ui.detail.DetailActivity

class DetailDialogAction(
    val activity: DetailActivity,
    val dialog: g_2,
) : () -> Unit {

    /**
     * The subscription change is requested before the dialog closes.
     */
    override fun invoke() {
        activity.viewModel.changedSubscribe(activity.novelId)
        dialog.dismiss()
    }

}
