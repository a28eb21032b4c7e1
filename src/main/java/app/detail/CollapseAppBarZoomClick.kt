/*
 * Hands zoomAnimator on the view an action that collapses the detail screen's app bar.
 */
package app.detail

import android.view.View
import app.databinding.DetailBinding3
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity

class CollapseAppBarZoomClick(
    private val view: View,
    private val activity: DetailActivity
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator(CollapseAppBarAction(activity))
    }

    private class CollapseAppBarAction(
        private val activity: DetailActivity
    ) : () -> Unit {
        /**
         * The cast to DetailBinding3 throws ClassCastException if the activity's binding is of
         * another type.
         */
        override fun invoke() {
            (activity.binding as DetailBinding3).apply {
                appBar.setExpanded(false)
            }
        }
    }
}
