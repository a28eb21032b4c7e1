/*
 * Closes the rank screen by passing activity.finish() as the block of the view's zoomAnimator.
 */
package rank.ui

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.rank.RankActivity

class RankZoomLambda(val view: View, val activity: RankActivity) : () -> Unit {

    override fun invoke() {
        view.zoomAnimator { activity.finish() }
    }
}
