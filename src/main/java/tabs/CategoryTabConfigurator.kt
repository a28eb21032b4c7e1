package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixtetor.v1.helper.bean.CategoryTypeData
import com.ixtetor.v1.ui.category.CategoryActivity
import kotlin.jvm.internal.Ref

/**
 * Names each category tab and records in ref the position of the category the screen was opened
 * for (the activity's slug); ref keeps its value when no category matches.
 */
class CategoryTabConfigurator(
    private val list: List<CategoryTypeData>,
    private val activity: CategoryActivity,
    private val ref: Ref.IntRef,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = list[position].name
        if (list[position].slug == activity.slug) ref.element = position
    }
}
