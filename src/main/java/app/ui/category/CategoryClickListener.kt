package app.ui.category

import android.view.View
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.ui.category.CategoryActivity

/**
 * Category toolbar: 0 goes back, 1 switches the categories to the male list (the female one is
 * ClearSearchClickListener's).
 */
class CategoryClickListener(private val activity: CategoryActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> doubleClick(view, CategoryZoomFinish(view, activity))
            else -> doubleClick(view, CategoryZoomOffClick(view, activity))
        }
    }
}
