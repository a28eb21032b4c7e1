/*
 * Handles a tap on the description by passing DescriptionAction to the view's zoomAnimator; it
 * opens a dialog with the novel's description, and no login check is made.
 */
package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity

class DescriptionClickLambda(
    private val view: View,
    private val activity: DetailActivity,
) : () -> Unit {

    override fun invoke() {
        view.zoomAnimator(DescriptionAction(activity))
    }

    class DescriptionAction(
        private val activity: DetailActivity,
    ) : () -> Unit {

        override fun invoke() {
            // If novelData has no value or a null description, the dialog still opens, showing an
            // empty string.
            val description = activity.viewModel.novelData.value?.description ?: ""
            activity.showDescriptionDialog(description)
        }
    }
}
