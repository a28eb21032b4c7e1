/*
 * Handles a tap on the report control by passing ReportAction to the view's zoomAnimator;
 * ReportAction opens the report dialog, and no login check is made.
 */
package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity

class ReportClickLambda(
    private val view: View,
    private val activity: DetailActivity,
) : () -> Unit {

    override fun invoke() {
        view.zoomAnimator(ReportAction(activity))
    }

    class ReportAction(
        private val activity: DetailActivity,
    ) : () -> Unit {

        override fun invoke() {
            activity.showReportDialog()
        }
    }
}
