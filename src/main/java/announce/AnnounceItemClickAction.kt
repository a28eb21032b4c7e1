package announce

import android.view.View
import app.dialog.createDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.announce.AnnounceActivity
import com.ixtetor.v1.ui.announce.AnnounceDialogBuilder

/**
 * A tapped announcement: after the zoom animation it is shown in its dialog and marked as seen.
 */
class AnnounceItemClickAction(
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val activity: AnnounceActivity
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator {
            val data = adapter.getItem(position) as NotificationData
            activity.createDialog(AnnounceDialogBuilder(data)).show()
            activity.getViewModel().markHasSeen(data.date)
        }
    }
}
