package detail

import android.view.View
import app.detail.AuthorZoomClick
import app.detail.DescriptionClickLambda
import app.detail.ReadClickLambda
import app.detail.ReportClickLambda
import app.detail.ToggleFlagZoomClick
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.ui.detail.DetailActivity

/**
 * Buttons of the detail screen; index 0 reverses the catalogue order, 1 shows the description, 2
 * opens the author's novels, 3 starts reading and 4 reports the novel.
 */
class IndexedClickListener(
    private val activity: DetailActivity,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> doubleClick(view, ToggleFlagZoomClick(view, activity))
            1 -> doubleClick(view, DescriptionClickLambda(view, activity))
            2 -> doubleClick(view, AuthorZoomClick(view, activity))
            3 -> doubleClick(view, ReadClickLambda(view, activity))
            else -> doubleClick(view, ReportClickLambda(view, activity))
        }
    }
}
