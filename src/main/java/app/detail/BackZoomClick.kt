/*
 * Hands zoomAnimator on the view an action that finishes the detail activity when invoked, tying
 * the zoom effect to leaving the screen.
 */
package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity

class BackZoomClick(
    private val view: View,
    private val activity: DetailActivity
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator(FinishActivityAction(activity))
    }

    private class FinishActivityAction(
        private val activity: DetailActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.finish()
        }
    }
}
