/*
 * Function object whose zoomAnimator callback sets the activity view model's genderSort to true
 * and calls fetchCategoryTypeData(true).
 */
package app.ui.category

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.category.CategoryActivity

class CategoryZoomOnClick(
    private val view: View,
    private val activity: CategoryActivity,
) : () -> Unit {

    override fun invoke() {
        view.zoomAnimator {
            activity.viewModel.genderSort.set(true)
            activity.viewModel.fetchCategoryTypeData(true)
        }
    }
}
