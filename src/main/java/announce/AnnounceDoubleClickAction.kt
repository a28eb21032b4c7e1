package announce

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.announce.AnnounceActivity

/**
 * The toolbar's text button: after the zoom animation every listed announcement is marked as seen.
 */
class AnnounceDoubleClickAction(private val view: View, private val activity: AnnounceActivity) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator {
            activity.adapter.data.forEach { activity.getViewModel().markHasSeen(it.date) }
        }
    }
}
