/*
 * Restarts the ranking at page 1 with the type of each newly selected tab, so the result replaces
 * the list. Reselecting or unselecting a tab does nothing.
 */
package rank.ui

import com.google.android.material.tabs.TabLayout

class RankTabSelectListener(val fragment: RankFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.page = RankFragment.INITIAL_PAGE
        // tab.position indexes types, since tabs are added in types order.
        fragment.curType = fragment.types[tab.position]
        fragment.viewModel.fetchSubRankData(fragment.curType, fragment.slug, fragment.page)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
