/*
 * Function object whose zoomAnimator callback sets the activity view model's genderSort to false
 * and calls fetchCategoryTypeData(false).
 */
package app.ui.category

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.category.CategoryActivity

class CategoryZoomOffClick(
    private val view: View,
    private val activity: CategoryActivity,
) : () -> Unit {

    override fun invoke() {
        view.zoomAnimator {
            activity.viewModel.genderSort.set(false)
            activity.viewModel.fetchCategoryTypeData(false)
        }
    }
}
