/*
 * Runs view.zoomAnimator and finishes the given CategoryActivity from its callback, as a function
 * object.
 */
package app.ui.category

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.category.CategoryActivity

class CategoryZoomFinish(
    private val view: View,
    private val activity: CategoryActivity,
) : () -> Unit {

    override fun invoke() {
        view.zoomAnimator {
            activity.finish()
        }
    }
}
