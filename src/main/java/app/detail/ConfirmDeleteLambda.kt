package app.detail

import androidx.appcompat.app.g_2
import com.ixtetor.v1.ui.detail.DetailActivity

class ConfirmDeleteLambda(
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
