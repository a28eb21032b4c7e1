package detail

import android.view.View
import app.detail.BackZoomClick
import app.detail.BlockClickLambda
import app.detail.CollapseAppBarZoomClick
import app.detail.CollectClickLambda
import app.detail.RatingClickLambda
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.ui.detail.DetailActivity

/**
 * Buttons of the detail screen; index 0 goes back, 1 collapses the header, 2 rates, 3 turns the
 * update notification on or off and 4 adds or removes the favourite.
 */
class DetailClickListener(
    private val activity: DetailActivity,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> doubleClick(view, BackZoomClick(view, activity))
            1 -> doubleClick(view, CollapseAppBarZoomClick(view, activity))
            2 -> doubleClick(view, RatingClickLambda(activity, view))
            3 -> doubleClick(view, BlockClickLambda(activity, view))
            else -> doubleClick(view, CollectClickLambda(activity, view))
        }
    }
}
