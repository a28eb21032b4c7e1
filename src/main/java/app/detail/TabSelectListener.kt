/*
 * Sets the view model's subscribed flag on each tab selection: true only for the tab whose text is
 * exactly 目錄, and false for any other tab; unselecting or reselecting a tab does nothing.
 */
package app.detail

import com.google.android.material.tabs.TabLayout
import com.ixtetor.v1.ui.detail.DetailActivity

class TabSelectListener(
    val activity: DetailActivity,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.text == "目錄") {
            activity.viewModel.subscribed.set(true)
        } else {
            activity.viewModel.subscribed.set(false)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}

}
