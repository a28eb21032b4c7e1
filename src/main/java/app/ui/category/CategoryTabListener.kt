package app.ui.category

import com.google.android.material.tabs.TabLayout

class CategoryTabListener(val fragment: CategoryFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Selecting a type restarts paging at the first page for that type.
        fragment.page = 1
        // Tabs are added in types order, so the position indexes types.
        fragment.curType = fragment.types[tab.position]
        fragment.categoryViewModel.fetchSubCategoryData(fragment.curType, fragment.slug, fragment.page)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
